/*
 * Collects a new password twice in a bottom sheet, checks it, and hands it to the host activity
 * through IPasswordChangeListener. Once the sheet is shown, the show listener finds the sheet's
 * behavior, forces it to expanded and resets it to expanded on every state change. A global layout
 * listener detects the soft keyboard appearing or disappearing by comparing the root height with
 * the visible window frame. Each such change collapses and re-expands the sheet. The canDismiss
 * argument decides whether the sheet can be cancelled and whether the cancel icon responds.
 */
package com.calletia.healthly.home.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.NewChangePassBinding
import com.calletia.healthly.system.OnKeyboardVisibilityListener
import com.calletia.healthly.utils.RegexConstants
import com.calletia.healthly.utils.checkRegex

class PasswordChangeDialog() : BottomSheetDialogFragment(),
    OnKeyboardVisibilityListener {
    // Kept in the arguments, so the sheet the system re-creates (turned device) keeps it.
    val canDismiss: Boolean get() = requireArguments().getBoolean("canDismiss")
    constructor(canDismiss: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("canDismiss", canDismiss) }
    }
    /**
     * Set in onCreateView, and null before that.
     */
    private var binding: NewChangePassBinding? = null
    /**
     * Both are set only in the show listener, so any state change made through bsb before the
     * sheet is shown does nothing.
     */
    private var bottomSheetInternal: View? = null
    private var bsb: BottomSheetBehavior<View>? = null

    var passwordChangeListener: IPasswordChangeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity does not implement IPasswordChangeListener.
        passwordChangeListener = activity as IPasswordChangeListener
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Makes the window shrink when the keyboard opens, which the keyboard check below relies
        // on.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The dialog already exists by the time onCreateView runs, so the non-null assertion
        // holds.
        dialog!!.setOnShowListener(DialogInterface.OnShowListener { di: DialogInterface ->
            bottomSheetInternal = (di as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
            bsb = BottomSheetBehavior.from(bottomSheetInternal!!)
            (BottomSheetBehavior.from(
                bottomSheetInternal!!)).state = BottomSheetBehavior.STATE_EXPANDED
            (BottomSheetBehavior.from(bottomSheetInternal!!)).addBottomSheetCallback(object : BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any state change, such as a drag toward collapsed or hidden, is immediately
                    // turned back to expanded.
                    bsb?.state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        })
        binding = NewChangePassBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.calletia.healthly.R.style.BottomSheetDialog)
        if (dialog != null) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With canDismiss false, neither the back key nor a tap outside closes the sheet.
        if (!canDismiss) {
            isCancelable = false
        }
        if (dialog != null) {
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        binding?.let { binding ->
            binding.btnYes?.setOnClickListener {
                // A new password that fails the PASSWORD regex shows that pattern's mapped error
                // message. The collapsed-then-expanded pair re-applies the expanded state after
                // the content changes.
                if (binding.newPass!!.text.toString().checkRegex(RegexConstants.PASSWORD).not()) {
                    binding.txtError?.text = RegexConstants
                        .formInputErrorsForRegexMap(requireContext())[RegexConstants.PASSWORD]
                    bsb?.state = BottomSheetBehavior.STATE_COLLAPSED
                    bsb?.state = BottomSheetBehavior.STATE_EXPANDED
                    return@setOnClickListener
                } else if (binding.newPass!!.text.toString().checkRegex(RegexConstants.PASSWORD).not()) {
                    binding.txtError?.text = RegexConstants
                        .formInputErrorsForRegexMap(requireContext())[RegexConstants.PASSWORD]
                    bsb?.state = BottomSheetBehavior.STATE_COLLAPSED
                    bsb?.state = BottomSheetBehavior.STATE_EXPANDED
                    return@setOnClickListener
                } else if (binding.newPass?.text.toString() != binding.newPassRepeated?.text.toString()) {
                    binding.txtError?.text = getString(com.calletia.healthly.R.string.password_change_error_message)
                    bsb?.state = BottomSheetBehavior.STATE_COLLAPSED
                    bsb?.state = BottomSheetBehavior.STATE_EXPANDED
                    return@setOnClickListener
                } else {
                    // Clears any earlier error once both checks pass.
                    binding.txtError?.text = ""
                }

                (activity as BaseActivity).getKorisnikId()


                // The listener receives the text only after validation, and the sheet closes right
                // after.
                passwordChangeListener?.changePass(binding.newPass?.text.toString())
                dismiss()
            }
        }

        // Without canDismiss, the cancel icon gets no click listener and does nothing.
        if(canDismiss){
            binding?.imgCancel?.setOnClickListener {
                dismiss()
            }
        }

        // Must run after the view exists, because registration reads the fragment's view.
        setKeyboardVisibilityListener(this)
    }

    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        val parentView = view ?: return
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Holds the last reported state, so the callback fires only when visibility actually
            // flips.
            private var alreadyOpen = false
            private val defaultKeyboardHeightDP = 100
            // The threshold is 148 dp. On a density of 3.0 it comes to 444 px.
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48
            private val rect = Rect()
            override fun onGlobalLayout() {
                // The keyboard counts as shown when the visible frame is smaller than the root view by at least the estimated keyboard height
                val estimatedKeyboardHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    view?.resources?.displayMetrics).toInt()
                view?.getWindowVisibleDisplayFrame(rect)
                // For example, a 2000 px root with a 1200 px visible frame gives 800 px, which is
                // at least 444, so the keyboard counts as shown.
                val heightDiff = view?.rootView?.height!! - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight

                if (isShown == alreadyOpen) {
                    return
                } else {
                    alreadyOpen = isShown
                }
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }

    /**
     * Collapsing and re-expanding makes the sheet settle again in the window after the keyboard
     * resizes it.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        bsb?.state = BottomSheetBehavior.STATE_COLLAPSED
        bsb?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The host activity must implement this interface; it receives the validated password.
     */
    interface IPasswordChangeListener {
        fun changePass(newPass: String)
    }
}
