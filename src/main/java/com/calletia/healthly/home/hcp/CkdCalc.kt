/*
 * Classifies chronic kidney disease risk from two typed numbers, the urine albumin-to-creatinine
 * ratio and eGFR, and shows the result. A calculate press, or the done action on either field,
 * checks that both inputs parse. It then maps them to an A band and a G band and looks up the
 * joined tag in a table of tiers keyed by hex color. That color drives the result box, the
 * headline from createCustomSpannableString, the explanation list from presentExplanation, and a
 * highlight overlay placed over the grid cell whose view tag equals the joined tag. The overlay is
 * kept in a field so the next calculation can remove it first.
 */
package com.calletia.healthly.home.hcp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.calletia.domain.utils.Theme
import com.calletia.healthly.R
import com.calletia.healthly.databinding.CkdCalcBinding
import com.calletia.healthly.utils.applyDone
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.showKeyboard
import com.calletia.healthly.utils.toColor

import kotlin.math.roundToInt

class CkdCalc : Fragment() {

    /**
     * Assigned in onCreateView, so it can be used from onViewCreated onward.
     */
    lateinit var binding: CkdCalcBinding

    /**
     * The overlay most recently added to cardOutput by createAnimationView; null until the first
     * calculation.
     */
    private var currentlyAnimatedTextView: TextView? = null

    /**
     * These hex strings serve both as map keys and as colors passed to Color.parseColor. Tiers are
     * compared by plain string equality throughout.
     */
    private val ckdGreen = "#4CAF50"
    private val ckgYellow = "#FFEB3B"
    private val ckdRed = "#F44336"
    private val ckdOrange = "#FF9800"
    private val ckdRedDark = "#AD3026"
    private val greentTier = listOf("G1A1", "G2A1")
    private val yellowTier = listOf("G1A2", "G2A2", "G3aA1")
    private val orangeTier = listOf("G3aA2", "G3bA1")
    private val redTier = listOf("G1A3", "G2A3", "G3aA3", "G3bA2", "G3bA3", "G4A1", "G4A2")
    private val redDarkTier = listOf("G4A3", "G5A1", "G5A2", "G5A3")
    /**
     * Covers all 18 combinations of six G bands and three A bands. Each tag appears in exactly one
     * tier.
     */
    private val ckdMap: Map<String, List<String>> = mapOf(
        ckdGreen to greentTier,
        ckgYellow to yellowTier,
        ckdRed to redTier,
        ckdOrange to orangeTier,
        ckdRedDark to redDarkTier
    )

    /**
     * Built on the first presentExplanation call and reused for later calculations.
     */
    var ckdUiElements: List<CkdUiElement>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container; the returned root is attached by the fragment
        // framework.
        binding = CkdCalcBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result area stays hidden until the first calculation. INVISIBLE keeps its space in
        // the layout.
        binding.cardOutput.visibility = View.INVISIBLE
        binding.output2.visibility = View.INVISIBLE

        binding.edtUacr.requestFocus()
        binding.edtUacr.showKeyboard()

        binding.imgAbout.setOnClickListener {
            val intent = Intent(requireActivity(), AboutCalculatorActivity::class.java)
            intent.putExtra("calc", 2)
            startActivity(intent)
        }


        binding.btnCalculate.setOnClickListener {
            // When either field fails to parse, nothing happens and no message is shown.
            if (areInputsVerified()) {
                calculate()
            }
        }

        // The done action goes through the same click handler, so the same validation applies.
        binding.edtEfgr.applyDone {
            binding.btnCalculate.callOnClick()
        }

        binding.edtUacr.applyDone {
            binding.btnCalculate.callOnClick()
        }


        binding.btnReset.setOnClickListener {
            with(binding) {
                edtEfgr.setText("")
                edtUacr.setText("")

                // Restores the neutral background and text color for the current theme, since
                // calculate recolors both.
                if (Theme.isDarkTheme) {
                    llResult.background.toColor("#3F4A5E")
                    txtResult.setTextColor(resources.getColor(R.color.white))

                } else {
                    llResult.background.toColor("#f4f4f4")
                    txtResult.setTextColor(resources.getColor(R.color.colorBlack))
                }

                txtResult.text = "No results"
                // After a reset the cards are GONE rather than INVISIBLE, so they collapse instead
                // of keeping their space.
                cardOutput.visibility = View.GONE
                output2.visibility = View.GONE
                edtUacr.requestFocus()
                edtUacr.showKeyboard()
            }
        }
    }

    private fun areInputsVerified(): Boolean {
        return binding.edtUacr.text.toString().toDoubleOrNull() != null &&
            binding.edtEfgr.text.toString().toDoubleOrNull() != null
    }

    /**
     * Linear scan over the map's entries, returning the first key whose list contains the value,
     * or null when none does.
     */
    private fun findKeyForValue(map: Map<String, List<String>>, value: String): String? {
        for ((key, valuesList) in map) {
            if (valuesList.contains(value)) {
                return key
            }
        }
        return null
    }


    private fun calculate() {
        val urin_acr = binding.edtUacr.text.toString().toDouble()
        val eGfr = binding.edtEfgr.text.toString().toDouble()
        // Example: 29.9 gives A1, while 30 and 300 both fall in the closed range and give A2.
        // 300.01 gives A3.
        val riskA = when {
            urin_acr < 30 -> "A1"
            urin_acr in 30.00..300.00 -> "A2"
            else -> "A3"
        }
        // Branches are tried top down, so each upper bound is exclusive. For example, 15 gives G4,
        // 59.9 gives G3a, 60 gives G2 and 90 gives G1.
        val riskG = when {
            eGfr < 15 -> "G5"
            eGfr < 30 -> "G4"
            eGfr < 45 -> "G3b"
            eGfr < 60 -> "G3a"
            eGfr < 90 -> "G2"
            else -> "G1"
        }

        // The G band comes first, as in the tier lists. For example, eGFR 50 and uACR 100 give
        // "G3aA2".
        val resultTag = riskG + riskA
        // Every possible G and A combination appears in ckdMap, so the lookup here never returns
        // null. "G3aA2", for instance, resolves to the orange key.
        val resultColor = findKeyForValue(ckdMap, resultTag)!!

        binding.llResult.background.toColor(resultColor)

        // Black text is used on yellow and orange and white on the other tiers. presentExplanation
        // and createCustomSpannableString apply the same rule.
        if (resultColor == ckgYellow || resultColor == ckdOrange) {
            binding.txtResult.setTextColor(Color.parseColor("#000000"))
        } else {
            binding.txtResult.setTextColor(Color.parseColor("#ffffff"))
        }


        binding.txtResult.text = createCustomSpannableString(riskA, riskG, resultColor)
        // Finds the grid cell whose view tag equals the joined tag, such as "G3aA2". The layout
        // must contain such a TextView, or the non-null assertion before createAnimationView
        // throws.
        val imageScorView: TextView? = binding.root.findViewWithTag(resultTag)



        // Passes the tier color first, then the A band, then the G band. This matches
        // presentExplanation's parameter order despite its parameter names.
        presentExplanation(resultColor, riskA, riskG)

        binding.cardOutput.visibility = View.VISIBLE
        binding.output2.visibility = View.VISIBLE
        binding.edtEfgr.hideKeyboard()

        createAnimationView(imageScorView!!, resultColor)

    }

    private fun presentExplanation(resultTag: String, tagUcr: String, tagEfgr: String) {
        if (ckdUiElements == null) {
            ckdUiElements = listOf(
                CkdUiElement("Monitor (1)", ckdGreen, R.string.ckd_green, R.drawable.ckd_green),
                CkdUiElement("Treat (1)", ckgYellow, R.string.ckd_yellow, R.drawable.ckd_yellow),
                CkdUiElement(
                    "Treat (2)",
                    ckdOrange,
                    R.string.ckd_orange,
                    R.drawable.ckd_orange
                ),
                CkdUiElement("Treat & consult (3)", ckdRed, R.string.ckd_red, R.drawable.ckd_red),
                CkdUiElement(
                    "Treat & consult (4+)",
                    ckdRedDark,
                    R.string.ckd_red_dark,
                    R.drawable.ckd_red_dark
                )
            )
        }

        with(binding) {
            // Clears the items from any earlier calculation so they don't pile up.
            outputExplanationParent.removeAllViews()
        }

        // Sorting on a Boolean puts the matching tier first, because true sorts above false. The
        // sort is stable, so the other tiers keep their listed order.
        ckdUiElements?.sortedByDescending { it.color == resultTag }
            ?.forEach { element ->
                val itemView = layoutInflater.inflate(
                    R.layout.ckd_explanation_item,
                    binding.outputExplanationParent,
                    false
                )

                val explanation: TextView? = itemView.findViewById(R.id.explanation)
                val explanationView: TextView? = itemView.findViewById(R.id.explanationView)
                // Only the matching tier's item shows the A and G band labels, colored in the tier
                // color.
                if (element.color == resultTag) {
                    val uacrTag: TextView = itemView.findViewById(R.id.uacrTag)
                    val efgrTag: TextView = itemView.findViewById(R.id.efgrTag)
                    uacrTag.text = tagUcr
                    efgrTag.text = tagEfgr
                    uacrTag.setTextColor(Color.parseColor(element.color))
                    efgrTag.setTextColor(Color.parseColor(element.color))
                }

                // The explanation string resource is read as HTML, so markup in it is rendered as
                // styled text.
                explanation?.text = Html.fromHtml(getString(element.explanation), Html.FROM_HTML_MODE_LEGACY)
                val cdkIcon = itemView.findViewById<ImageView>(R.id.cdk_icon)

                cdkIcon.setImageResource(element.icon)

                // Same contrast rule as in calculate: black on yellow or orange, white otherwise.
                val textColor = if (element.color != ckgYellow && element.color != ckdOrange) {
                    Color.parseColor("#ffffff")
                } else {
                    Color.parseColor("#000000")
                }

                explanationView?.setTextColor(
                    textColor
                )

                val drawableIcon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.search_rounded) as GradientDrawable?
                val drawableColor = drawableIcon?.mutate() as GradientDrawable
                drawableColor.setColor(Color.parseColor(element.color))
                explanationView?.background = drawableIcon
                explanationView?.text = element.text
                binding.outputExplanationParent.addView(itemView)
            }
    }

    private fun createAnimationView(textView: TextView, color: String) {
        // Removes the previous overlay so only one highlight exists in cardOutput.
        currentlyAnimatedTextView?.let {
            binding.cardOutput.removeView(it)
        }

        val textViewLocation = IntArray(2)
        textView.getLocationOnScreen(textViewLocation)
        val parentViewLocation = IntArray(2)
        binding.cardOutput.getLocationOnScreen(parentViewLocation)

        // Pixel offsets of the grid cell inside cardOutput, found by subtracting the two screen
        // positions.
        val xRelative = textViewLocation[0] - parentViewLocation[0]
        val yRelative = textViewLocation[1] - parentViewLocation[1]

        val observer = textView.viewTreeObserver
        // Defers building the overlay until a layout pass has run, so the cell's width and height
        // are measured. The listener removes itself, so it runs once.
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Example: a 100 by 40 pixel cell gives a 120 by 68 overlay. The differences are
                // then 20 and 28.
                val newWidth = (textView.width * 1.2).roundToInt()
                val newHeight = (textView.height * 1.7).roundToInt()

                val widthDifference = newWidth - textView.width
                val heightDifference = newHeight - textView.height

                // Copies the cell's text, typeface and text colors but uses a fixed 10sp size, on
                // a rounded background tinted with the tier color.
                val animatedTextView = TextView(requireContext()).apply {
                    text = textView.text
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    gravity = Gravity.CENTER
                    typeface = textView.typeface
                    setTextColor(textView.textColors)
                    val drawableIcon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ckd_rounded)
                    val drawableColor = drawableIcon as GradientDrawable
                    drawableColor.setColor(Color.parseColor(color))
                    background = drawableIcon
                    textScaleX = 1f
                }

                val layoutParams = FrameLayout.LayoutParams(
                    newWidth,
                    newHeight
                )
                // Shifts by half the growth so the overlay stays centered on the cell. In the
                // example above, the margins are x minus 10 and y minus 14.
                layoutParams.leftMargin = xRelative - widthDifference / 2
                layoutParams.topMargin = yRelative - heightDifference / 2

                animatedTextView.layoutParams = layoutParams
                // Stored so the next call can remove this overlay before adding a new one.
                currentlyAnimatedTextView = animatedTextView
                binding.cardOutput.addView(animatedTextView)
            }
        })
    }

    private fun animateView(textView: TextView, color: String) {
        if (currentlyAnimatedTextView != null && currentlyAnimatedTextView != textView) {
            val scaleXUnanimate = ObjectAnimator.ofFloat(currentlyAnimatedTextView, "scaleX", 1f)
            val scaleYUnanimate = ObjectAnimator.ofFloat(currentlyAnimatedTextView, "scaleY", 1f)
            val animatorSetUnanimate = AnimatorSet()
            animatorSetUnanimate.playTogether(scaleXUnanimate, scaleYUnanimate)
            animatorSetUnanimate.duration = 300
            animatorSetUnanimate.start()

            currentlyAnimatedTextView?.setBackgroundResource(android.R.color.transparent)
            currentlyAnimatedTextView?.background?.toColor(color)

        }

        val scaleXAnimate = ObjectAnimator.ofFloat(textView, "scaleX", 1.5f)
        val scaleYAnimate = ObjectAnimator.ofFloat(textView, "scaleY", 1.5f)
        val animatorSetAnimate = AnimatorSet()
        animatorSetAnimate.playTogether(scaleXAnimate, scaleYAnimate)

        animatorSetAnimate.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                textView.setBackgroundResource(R.drawable.search_rounded)
                textView.background.toColor(color)

            }
        })

        animatorSetAnimate.duration = 300
        animatorSetAnimate.start()

        currentlyAnimatedTextView = textView

    }

    private fun createCustomSpannableString(
        uacr: String,
        efgr: String,
        colorType: String
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        // Load the drawable for the image
        val drawable = requireActivity().getDrawable(R.drawable.attention)!!

        if (colorType == ckgYellow || colorType == ckdOrange) {
            // mutate keeps the tint from reaching other users of the same drawable. The icon color
            // follows the same contrast rule as the text.
            drawable.mutate().toColor("#000000")
        } else {
            drawable.mutate().toColor("#ffffff")
        }

        // Adjust the size of the drawable as needed
        drawable.setBounds(0, 0, 80, 80)

        // Use ImageSpan to put the image at the beginning
        val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
        spannableStringBuilder.append(" ")  // Add a space for the image
        // The span covers only the single space just appended, from length minus 1 to length.
        // Because it is exclusive at both ends, text appended afterward does not join it.
        spannableStringBuilder.setSpan(
            imageSpan,
            spannableStringBuilder.length - 1,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The A band comes before the G band, for example "\n A2 G3a". Bold and 1.2x size apply to
        // this whole segment.
        val boldResult =
            SpannableStringBuilder(
                "\n " + uacr + " " + efgr
            ).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.2f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        spannableStringBuilder.append(boldResult)

        // Matches on the same hex strings used as keys in ckdMap. The empty branch is reached only
        // for a color outside that map.
        val txtStatus = when (colorType) {
            ckdGreen -> {
                "Lowest risk"
            }

            ckgYellow -> {
                "Moderately increased risk"
            }

            ckdOrange -> {
                "High risk"
            }

            ckdRed -> {
                "Very high risk"
            }

            ckdRedDark -> {
                "Highest risk"
            }

            else -> {
                ""
            }
        }

        // The status line is appended without any span, so it keeps the TextView's normal style.
        val spannableString = SpannableStringBuilder(txtStatus)

        spannableStringBuilder.append("\n") // Move to next line
        spannableStringBuilder.append(spannableString)

        // For eGFR 50 and uACR 100, the result is the icon, then " A2 G3a" in bold, then "High
        // risk" on its own line.
        return spannableStringBuilder
    }
}
