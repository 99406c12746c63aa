/*
 * Shows a details screen for one measurement indicator. The icon, name and unit come from the
 * launching intent's extras. The description, its source and a link are looked up by id in a
 * bundled JSON asset. The description text is picked by the current language and split at "~" into
 * body and source, and the source view is hidden when there is none. Tapping the link opens it
 * through an ACTION_VIEW intent.
 */
package com.calletia.healthly.home.measurement

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.calletia.data.network.JSONParser
import com.calletia.domain.models.MeasureR
import com.calletia.domain.models.Merenja
import com.calletia.healthly.App
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.AboutIndicatorBinding

class AboutIndicatorActivity : BaseActivity() {

    lateinit var merenje: Merenja
    var time: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AboutIndicatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        window.statusBarColor = Color.parseColor("#21dfc8")
        // Resolves the drawable from the name passed in "indicatorIcon"; getIdentifier returns 0
        // when no drawable has that name.
        binding.imgIcon.setImageResource(
            resources.getIdentifier(
                intent.getStringExtra("indicatorIcon"),
                "drawable",
                packageName
            )
        )

        // Removes " sistolni" from the name, so "X sistolni" shows as "X". A missing extra leaves
        // the text null.
        binding.txt.text =
            intent.getStringExtra("indicatorName")?.replace(" sistolni", "")

        binding.txtjm.text = intent.getStringExtra("indicatorJedMere")
        binding.txtDescription.movementMethod = ScrollingMovementMethod()
        // Reads the whole asset into one string, and use closes the reader afterwards.
        val jsonString: String? =
            App.Instance.assets?.open("measurement_.json")?.bufferedReader().use { it?.readText() }
        val parser = JSONParser(MeasureR::class.java, jsonString!!)
        // -1 is the fallback when the extra is missing. The first call below throws
        // NoSuchElementException when no measure has the requested id.
        val id = intent.getIntExtra("indicatorId", -1)
        val measureR = parser.convert()!!
        val measure = measureR.measure.toList().first { meas -> meas.id == id }
        // Each localized text holds the description and its source, separated by "~"
        var source = ""
        // Any language other than these five leaves the description as it is and the source empty.
        when (currentLang()) {
            "cro" -> {

                // Example: the text "\"Body\" ~ Ref" gives the description Body, with quotes
                // removed and trimmed, and the source " Ref".
                binding.txtDescription.text =
                    measure.lng_opis?.croatian?.split("~")?.get(0)?.replace("\"", "")?.trim()

                // The size check keeps get(1) in range when the text has no "~".
                if ((measure.lng_opis?.croatian?.split("~")?.size ?: 0) > 1)
                    source = measure.lng_opis?.croatian?.split("~")?.get(1) ?: ""
            }
            "eng" -> {

                binding.txtDescription.text =
                    measure.lng_opis?.english?.split("~")?.get(0)?.replace("\"", "")?.trim()

                if ((measure.lng_opis?.english?.split("~")?.size ?: 0) > 1)
                    source = measure.lng_opis?.english?.split("~")?.get(1) ?: ""
            }
            "esp" -> {

                binding.txtDescription.text =
                    measure.lng_opis?.spanish?.split("~")?.get(0)?.replace("\"", "")?.trim()

                if ((measure.lng_opis?.spanish?.split("~")?.size ?: 0) > 1)
                    source = measure.lng_opis?.spanish?.split("~")?.get(1) ?: ""
            }
            "slo" -> {

                binding.txtDescription.text =
                    measure.lng_opis?.slovenian?.split("~")?.get(0)?.replace("\"", "")?.trim()

                if ((measure.lng_opis?.slovenian?.split("~")?.size ?: 0) > 1)
                    source = measure.lng_opis?.slovenian?.split("~")?.get(1) ?: ""
            }
            "srb" -> {

                binding.txtDescription.text =
                    measure.lng_opis?.serbian?.split("~")?.get(0)?.replace("\"", "")?.trim()

                if ((measure.lng_opis?.serbian?.split("~")?.size ?: 0) > 1)
                    source = measure.lng_opis?.serbian?.split("~")?.get(1) ?: ""
            }
        }
        // An empty source sets the view to GONE, so it takes no layout space.
        if (source.isNotEmpty())
            binding.txtSource.text = source.trim().replace("\"", "")
        else
            binding.txtSource.visibility = View.GONE
        binding.txtLink.setText(measure.link)

        // The URI is parsed from measure.link when tapped, and the link goes to whichever app
        // handles ACTION_VIEW for it.
        binding.txtLink.setOnClickListener {
            val url = measure.link
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }
}
