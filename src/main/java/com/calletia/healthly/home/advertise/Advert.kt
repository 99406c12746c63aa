/*
 * Builds one announcement dialog from a list passed in as an argument. It picks texts for the
 * host's language, renders the HTML body, loads the banner through Glide and wires three buttons.
 * The close and don't-show-again buttons pass the list and the next index back to MainActivity
 * before dismissing. The check-out button opens Upgrade and requests no further entry.
 */
package com.calletia.healthly.home.advertise

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.calletia.domain.http_responses.launch_announcement.LaunchAnnouncementR
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.AdvertBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.membership.Upgrade
import com.calletia.healthly.utils.PrefsHelper
import com.google.gson.Gson
import org.jsoup.Jsoup

/**
 * Shows entry `index` of the announcement list as one dialog; the close buttons open the entry at
 * index + 1 through MainActivity, so entries appear one after another. The list is kept in the
 * arguments as Gson JSON, so a re-created dialog shows the same entry.
 */
class Advert() : DialogFragment() {

    /**
     * The framework re-creates fragments through the empty constructor, so this one only packs the
     * list and index into arguments, where the properties below read them.
     */
    constructor(launchAnnouncementR: LaunchAnnouncementR, index: Int) : this() {
        arguments = Bundle().apply {
            putString("launchAnnouncementR", Gson().toJson(launchAnnouncementR))
            putInt("index", index)
        }
    }

    /**
     * Decoded at most once per instance, on first use.
     */
    private val launchAnnouncementR: LaunchAnnouncementR by lazy {
        Gson().fromJson(requireArguments().getString("launchAnnouncementR"), LaunchAnnouncementR::class.java)
    }
    val index: Int get() = requireArguments().getInt("index")

    private var binding: AdvertBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AdvertBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, so the theme applies; being non-cancelable, a back
        // press or an outside tap won't close it, leaving the buttons as the only way out.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        isCancelable = false
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The host must be a BaseActivity, and the close paths also cast it to MainActivity, so
        // any other host makes a cast throw.
        val currentLang = (activity as BaseActivity).currentLang()
        val advert = launchAnnouncementR.value[index]
        // Any code outside the five listed falls back to English, e.g. "deu" gives the eng title.
        val closeButtonTxt = when (currentLang) {
            "cro" -> advert.close_button.title_localizable.cro
            "eng" -> advert.close_button.title_localizable.eng
            "esp" -> advert.close_button.title_localizable.esp
            "slo" -> advert.close_button.title_localizable.slo
            "srb" -> advert.close_button.title_localizable.srb
            else -> advert.close_button.title_localizable.eng
        }
        val openButtonTxt = when (currentLang) {
            "cro" -> advert.open_button.title_localizable.cro
            "eng" -> advert.open_button.title_localizable.eng
            "esp" -> advert.open_button.title_localizable.esp
            "slo" -> advert.open_button.title_localizable.slo
            "srb" -> advert.open_button.title_localizable.srb
            else -> advert.open_button.title_localizable.eng
        }
        val bodyVal = when (currentLang) {
            "cro" -> advert.body.croatian
            "eng" -> advert.body.english
            "esp" -> advert.body.spanish
            "slo" -> advert.body.slovenian
            "srb" -> advert.body.serbian
            else -> advert.body.english
        }

        binding?.btnClose?.text = closeButtonTxt
        binding?.btnClose?.setOnClickListener {
            // With three entries, index 0 asks for entry 1, while index 2 only dismisses because 3
            // > 3 is false.
            if (launchAnnouncementR.value.size > index + 1) {
                (activity as MainActivity).getNextAdvert(launchAnnouncementR, index + 1)
            }
            dismiss()
        }

        binding?.btnCheckOut?.text = openButtonTxt
        binding?.btnCheckOut?.setOnClickListener {
            startActivity(Intent(requireContext(), Upgrade::class.java))
            dismiss()
        }

        binding?.btnDontShowAgain?.setOnClickListener {
            // The key joins the set key with this entry's id, so the flag is stored per
            // announcement; the chain then continues as with close.
            PrefsHelper.putBoolean("${PrefsHelper.KeysSet.SHOW_LAUNCH_ANNOUNCEMENT}_${advert.id}", false)
            if (launchAnnouncementR.value.size > index + 1) {
                (activity as MainActivity).getNextAdvert(launchAnnouncementR, index + 1)
            }
            dismiss()
        }

        binding?.txtContent?.movementMethod = ScrollingMovementMethod()
        // The non-null assertion throws if the chosen body is null; the Jsoup document only feeds
        // the log line.
        val parse: org.jsoup.nodes.Document = Jsoup.parse(bodyVal!!)
        val s = parse.toString()
        HPRINT("> > > > > > > > $s")
        // No tag handler is passed, so list tags get the platform's default rendering.
        var result = Html.fromHtml(bodyVal, Html.FROM_HTML_MODE_LEGACY)
        binding?.txtContent?.text = result

        // Glide ties the request to this fragment's lifecycle; the assertion throws if the binding
        // is null.
        Glide.with(this)
            .load(advert.image)
            .centerInside()
            .into(binding?.banner!!)
    }
}
