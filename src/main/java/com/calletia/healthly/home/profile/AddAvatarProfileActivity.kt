/*
 * Holds the state for an avatar editor screen: nullable lists of colors, shapes and resource names
 * for each avatar feature, an Int-keyed map of string lists, ten Int feature codes, and an SVG
 * document template. onCreate only calls the base class. Within this class, every list therefore
 * stays null and the map stays empty.
 */
package com.calletia.healthly.home.profile

import android.os.Bundle

import com.calletia.healthly.base.BaseActivity

import org.json.JSONObject

class AddAvatarProfileActivity : BaseActivity() {



    private var backgroundColors: List<String>? = null
    private var skinColors: List<String>? = null
    private var eyeColors: List<Int>? = null
    private var eyesColors: List<String>? = null
    private var eyesShape: List<Int>? = null
    /**
     * Eye shine is nested, one inner list per entry, unlike the flat lists for the other features;
     * eyeShineRes below has the same shape.
     */
    private var eyesShine: List<List<Int>>? = null
    private var hairColors: List<String>? = null
    private var hairStyles: List<Int>? = null
    private var mouthStyles: List<Int>? = null
    private var backgroundRes: List<String>? = null
    private var ageRes: List<String>? = null
    private var eyeRes: List<String>? = null
    private var eyeShapeRes: List<String>? = null
    private var eyeShineRes: List<List<String>>? = null
    private var hairRes: List<String>? = null
    private var mouthRes: List<String>? = null
    private val COLOR_MASK = "*****"
    private var PROFILE_PICTURE_AS_SVG = ""
    private var PROFILE_PICTURE_AS_JSON = JSONObject()


    /**
     * Keys are plain Ints, and the feature constants below are the only Int codes declared here; a
     * HashMap keeps no key order.
     */
    var partsMap: MutableMap<Int, List<String>> = HashMap()


    /**
     * The ten codes run 1 through 10 without gaps or repeats, so each one can serve as a distinct
     * key.
     */
    val BACKGROUND = 1
    val SKIN_COLOR = 2
    val AGE = 3
    val EYE_SHAPE = 4
    val EYE_SHINE = 5
    val EYE_COLOR = 6
    val MOUTH = 7
    val HAIR_STYLE = 8
    val HAIR_COLOR = 9
    val PUPILS = 10
    /**
     * Both the list and its entries may be null, so any reader has to check at two levels.
     */
    private var selectedEyeShine: MutableList<String?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Format template with a single %s just before the closing svg tag. Passing a body of SVG
     * elements to String.format gives a complete 240x240 document.
     */
    val SVG_HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<!-- Generator: Adobe Illustrator 13.0.0, SVG Export Plug-In . SVG Version: 6.00 Build 14948)  -->\n" +
            "<!DOCTYPE svg PUBLIC \"-//W3C//DTD SVG 1.1//EN\"\n" +
            "    \"http://www.w3.org/Graphics/SVG/1.1/DTD/svg11.dtd\">\n" +
            "<svg version=\"1.1\" id=\"Layer_1\" xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" x=\"0px\" y=\"0px\"\n" +
            "    width=\"240px\" height=\"240px\" viewBox=\"0 0 240 240\" enable-background=\"new 0 0 240 240\" xml:space=\"preserve\">\n%s</svg>\n"


}
