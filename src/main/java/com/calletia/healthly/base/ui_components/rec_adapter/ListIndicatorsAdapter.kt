/*
 * Shows one mutable list of BaseItem subclasses in a RecyclerView, with one row layout per item
 * type. getItemViewType passes each item's baseType to onCreateViewHolder, which inflates the
 * matching layout and wraps it in a nested holder. onBindViewHolder then picks a bind branch by
 * holder class and casts the item at that position to the model class that branch expects. Every
 * holder extends IndicatorViewHolder, so after the branch each row's rootIndicator gets a click
 * listener. User actions go out as an Action through the optional actionHandler, and only the
 * title-subtitle delete button changes the list itself.
 */
package com.calletia.healthly.base.ui_components.rec_adapter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.home.appointments.AppointmentItem
import com.calletia.healthly.home.calendar.EventAppointmentItem
import com.calletia.healthly.home.calendar.EventCalendarItem
import com.calletia.healthly.home.calendar.EventMeasurementItem
import com.calletia.healthly.home.measurement.SelectedItem
import com.calletia.healthly.home.symptoms.SymptomsItem
import com.calletia.healthly.home.therapy.TherapyItem
import com.calletia.healthly.home.therapy.refill.MedicationItem
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.callPhone
import com.calletia.healthly.utils.sendSms
import com.calletia.healthly.utils.toText
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.KotlinNullPointerException

/**
 * Keeps no copy of the items: the list passed in is the list it reads and edits. Callers that
 * change that list themselves must send the matching notify calls, as the adapter notifies only
 * after its own removal.
 */
class ListIndicatorsAdapter(commonConvertedItems: MutableList<BaseItem>) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Same reference as the constructor argument, so a removal by the delete button also shrinks
	 * the caller's list. Index order is row order.
	 */
	val measureItems: MutableList<BaseItem> = commonConvertedItems

	/**
	 * Set from the parent on every onCreateViewHolder and read while binding. RecyclerView creates
	 * a holder before binding it, so this is set before first use. The BaseActivity casts during
	 * binding need the parent's context to be a BaseActivity, or they throw ClassCastException.
	 */
	lateinit var ctx: Context

	/**
	 * Receives every row action paired with its model. While it is null, taps do nothing, because
	 * each call goes through a safe call.
	 */
	var actionHandler: ActionHandler? = null

	/**
	 * Theme color for calendar event times. It is resolved only while null, so it is read once per
	 * adapter instance on the first holder creation.
	 */
	var textColorLabel: Int? = null

	/**
	 * Inflates with attachToRoot false, since RecyclerView attaches rows itself. Some holder
	 * classes serve more than one type: both therapy types share one layout, both refill types
	 * share one, and the two appointment types and the two event appointment types each use their
	 * own layout with a shared holder.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		ctx = parent.context

		if (textColorLabel == null) {
			val typedValue = TypedValue()
			val theme: Resources.Theme = parent.context.theme

			// With resolveRefs true, references are followed, so typedValue.data holds the final
			// value that the calendar bind uses as a color int.
			theme.resolveAttribute(R.attr.textColorLabel, typedValue, true)

			textColorLabel = typedValue.data
		}

		val inflater = LayoutInflater.from(parent.context)
		val v: View
		when {
			viewType === BaseItem.TYPE_HEADER -> {
				v = inflater.inflate(R.layout.header_measure_item, parent, false)
				return HeaderItemViewHolder(v)
			}
			viewType === BaseItem.TYPE_FAVORITE -> {
				v = inflater.inflate(R.layout.favorite_measure_item, parent, false)
				return FavoriteItemViewHolder(v)
			}
			viewType === BaseItem.TYPE_COMMON -> {
				v = inflater.inflate(R.layout.common_measure_item, parent, false)
				return CommonItemViewHolder(v)
			}
			viewType === BaseItem.TYPE_TITLE_SUBTITLE -> {
				v = inflater.inflate(R.layout.title_subtitle_item, parent, false)
				return TitleSubtitleItemViewHolder(v)
			}
			viewType === BaseItem.TYPE_PROFILE_HEADER -> {
				v = inflater.inflate(R.layout.header_profile_item, parent, false)
				return ProfileItemViewHolder(v)
			}
			viewType === BaseItem.TYPE_APPOINTMENT -> {
				v = inflater.inflate(R.layout.pregled_item, parent, false)
				return AppointmentItemViewHolder(v)
			}
			viewType === BaseItem.TYPE_INACTIVE_APPOINTMENT -> {
				v = inflater.inflate(R.layout.pregled_inactive_item, parent, false)
				return AppointmentItemViewHolder(v)
			}
			// Active and missed therapy share one layout and holder. The missed look is then drawn
			// from model.missed at bind time, not from the view type.
			viewType === BaseItem.TYPE_ACTIVE_THERAPY || viewType == BaseItem.TYPE_MISSED_THERAPY -> {
				v = inflater.inflate(R.layout.therapy_item, parent, false)
				return TherapyViewHolder(v)
			}
			viewType === BaseItem.TYPE_EVENT_CALENDAR -> {
				v = inflater.inflate(R.layout.event_item, parent, false)
				return EventCalendarViewHolder(v)
			}
			viewType === BaseItem.TYPE_EVENT_APPOINTMENT -> {
				v = inflater.inflate(R.layout.event_appointment_item, parent, false)
				return EventAppointmentViewHolder(v)
			}
			viewType === BaseItem.TYPE_EVENT_PAST_APPOINTMENT -> {
				v =
					inflater.inflate(R.layout.event_past_appointment_item, parent, false)
				return EventAppointmentViewHolder(v)
			}
			viewType === BaseItem.TYPE_COMPLETED_THERAPY -> {
				v = inflater.inflate(R.layout.completed_therapy_item, parent, false)
				return CompletedTherapyViewHolder(v)
			}
			viewType === BaseItem.TYPE_INDICATORS_SELECTION -> {
				v =
					inflater.inflate(R.layout.item_selection_indicator, parent, false)
				return SelectionItemViewHolder(v)
			}
			viewType === BaseItem.TYPE_THERAPIES_SELECTION -> {
				v = inflater.inflate(R.layout.item_selection_therapy, parent, false)
				return SelectionTherapyViewHolder(v)
			}
			// Both refill types share this layout. The bind branch picks colors from the item's
			// type field.
			viewType === BaseItem.TYPE_MEDICATION_REFILL || viewType == BaseItem.TYPE_MEDICATION_URGENT_REFILL -> {
				v = inflater.inflate(R.layout.refill_medication_item, parent, false)
				return MedicationHolder(v)
			}
			viewType === BaseItem.TYPE_EVENT_MEASUREMENT -> {
				v =
					inflater.inflate(R.layout.event_measurement_item, parent, false)
				return EventMeasurementViewHolder(v)
			}
			viewType === BaseItem.TYPE_INSTRUCTION -> {
				v = inflater.inflate(R.layout.instruction_view_item, parent, false)
				return InstructionItemViewHolder(v)
			}
			viewType === BaseItem.TYPE_SYMPTOME -> {
				v = inflater.inflate(R.layout.symtpome_item, parent, false)
				return SymptomeItemViewHolder(v)
			}
		}
		// Reached for any baseType not matched above, so a new item type needs a branch here and
		// one in onBindViewHolder.
		throw IllegalArgumentException()
	}


	/**
	 * RecyclerView passes this value to onCreateViewHolder, so it must be a type handled there. It
	 * must also match the model class the bind branch casts to; for example, a TYPE_FAVORITE item
	 * must be a CommonConvertedItem.
	 */
	override fun getItemViewType(position: Int): Int {
		return measureItems[position].baseType
	}

	fun firstSlideShowcase() {
	}

	override fun getItemCount(): Int {
		return measureItems.size
	}

	/**
	 * The first holder class that matches picks the branch. Each branch casts
	 * measureItems[position] to its model class, so a mismatch throws ClassCastException. Branches
	 * set both states of every view they toggle, because holders are recycled and would otherwise
	 * keep the previous row's text, color or visibility.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		when {
			holder is FavoriteItemViewHolder -> {
				val model = measureItems[position] as CommonConvertedItem

				holder.title?.text = model.name

				// Out-of-limit values are shown in red, except for these indicators
				if (model.outOfLimit!! && model.id !in listOf(31, 50, 52, 54, 56)) {
					holder.value?.setTextColor(Color.parseColor("#D0021B"))
				} else {
					holder.value?.setTextColor(Color.parseColor("#21dfc8"))
				}

				// Items with id 2 or 3 show two values joined by a slash. If value renders as "a"
				// and value2 as "b", the text is "a/b"; other items show value alone.
				if (model.id == 2 || model.id == 3) {
					holder.value?.run {
						text = "${model.value?.toText()}/${model.value2?.toText()}"
					}
				} else {
					holder.value?.run {
						text = model.value?.toText()
					}
				}

				holder.date?.text = model.date

				// The icon is found by name at run time: id 7 looks up the drawable
				// ic_measurement_7 in this app's package.
				holder.icon?.setImageResource(
					ctx.resources.getIdentifier(
						"ic_measurement_" + model.id,
						"drawable",
						ctx.packageName
					)
				)
			}
			holder is SelectionItemViewHolder -> {
				val model = measureItems[position] as SelectedItem

				holder.title?.text = model.name

				holder.icon?.setImageResource(
					ctx.resources.getIdentifier(
						"ic_measurement_" + model.id,
						"drawable",
						ctx.packageName
					)
				)

				// selected must be non-null, or !! throws. Passing 0 removes the check mark, which
				// a recycled row could otherwise still show.
				if (model.selected!!) {
					holder.checked?.setImageResource(R.drawable.check_20dp)
				} else {
					holder.checked?.setImageResource(0)
				}
			}
			holder is CommonItemViewHolder -> {
				// Plain rows bind only the title and icon, with no value or date.
				val model = measureItems[position] as CommonConvertedItem

				holder.title?.text = model.name

				holder.icon?.setImageResource(
					ctx.resources.getIdentifier(
						"ic_measurement_" + model.id,
						"drawable",
						ctx.packageName
					)
				)
			}
			holder is HeaderItemViewHolder -> {
				val model = measureItems[position] as CommonConvertedItem

				holder.headerTitle?.text = model.name
			}
			holder is TitleSubtitleItemViewHolder -> {
				//set the data in items
				val model = measureItems[position] as CommonConvertedItem
				holder.title?.text = model.name + " " + model.surname
				// tag is both the subtitle and the number the two left buttons use. The listeners
				// read it at tap time, so a null tag throws only when tapped.
				holder.subtitle?.text = model.tag

				holder.left_menu_1?.setOnClickListener {
					callPhone(ctx, model.tag!!)
				}

				holder.left_menu_2?.setOnClickListener {
					sendSms(ctx, model.tag!!)
				}

				holder.right_menu_1?.setOnClickListener {
					// The index is looked up again at tap time instead of using the bound
					// position, because earlier removals shift rows. -1 means the model is already
					// gone, as after a second tap. indexOf uses equals, so the first equal item is
					// the one removed.
					val index = measureItems.indexOf(model)
					if (index == -1) return@setOnClickListener
					measureItems.removeAt(index)
					// The notify calls are posted to the main looper, so they run after this click
					// handler returns and actionHandler sees DELETE first. Example: with 5 rows
					// and index 2, the list drops to 4, and rows 2 and 3 are marked changed (4 - 2
					// = 2). That rebinds them, which refreshes the positions their listeners
					// captured.
					Handler(Looper.getMainLooper()).post {
						notifyItemRemoved(index)
						notifyItemRangeChanged(index, measureItems.size - index)
					}
					actionHandler?.onAction(model, Action.DELETE)
				}

			}
			holder is ProfileItemViewHolder -> {
				val model = measureItems[position] as CommonConvertedItem
				holder.title?.text = model.name

				// model.id must be non-null. The picture lookup also takes getKorisnikId() from
				// the hosting activity.
				val userImg = PrefsHelper.getPicture(model.id!!, (ctx as BaseActivity).getKorisnikId())

				Utilss.loadProfilePicture(
					false,
					userImg,
					holder.icon!!,
					Utilss.createRequestOption()
				)
			}
			holder is AppointmentItemViewHolder -> {
				holder.swipe()
				//set the data in items
				val model = measureItems[position] as AppointmentItem
				holder.txtLekar.text = model.doctor
				holder.txtReason.text = model.reason
				holder.txtDateTime.text = model.date

				// Null or empty attachments and notes hide their views, so no blank lines are
				// left.
				if (model.attachments != null && model.attachments != "") {
					holder.txtAttachments.text = model.attachments
					holder.txtAttachments.visibility = View.VISIBLE
				} else {
					holder.txtAttachments.visibility = View.GONE
				}

				if (model.note != null && model.note != "") {
					holder.txtNote.text = model.note
					holder.txtNote.visibility = View.VISIBLE
				} else {
					holder.txtNote.visibility = View.GONE
				}

				// A missing location name or address each shows "-". For example, name X with no
				// address gives "X" and then "-" on the next line.
				var loc = model.locationName
				if (loc == null || loc == "") loc = "-"

				var locAdr = model.locationAddress
				if (locAdr == null || locAdr == "") locAdr = "-"

				holder.txtLocation.text = loc + "\n" + locAdr

				// Each of the four swipe-menu buttons reports one Action with this model; the
				// adapter changes nothing itself.
				holder.left_menu_1?.setOnClickListener {
					actionHandler?.onAction(model, Action.EDIT)
				}

				holder.left_menu_2?.setOnClickListener {
					actionHandler?.onAction(model, Action.RESCHEDULE)
				}

				holder.right_menu_1?.setOnClickListener {
					actionHandler?.onAction(model, Action.CANCEL)
				}

				holder.right_menu_2?.setOnClickListener {
					actionHandler?.onAction(model, Action.REFRESH)
				}

				holder.txtMonth?.run {
					text = model.month?.toUpperCase()
				}
				holder.txtDay?.run {
					text = model.day
				}
			}
			holder is TherapyViewHolder -> {
				val model = measureItems[position] as TherapyItem
				holder.txtDosage.text = "${model.amount?.toText()} ${model.medicationUnit}"
				holder.txtLastUsage.text =
					"${holder.txtLastUsage.context.getString(R.string.therapy_overview_last_label)}: ${model.lastUsage}"

				holder.txtTime.text = model.time

				// Only a missed therapy shows left1, the POSTPONE button, and the badge with
				// numberOfMissedTherapies.
				if (model.missed!!) {
					holder.left1.visibility = View.VISIBLE
					holder.relBadge.visibility = View.VISIBLE
					holder.txtBadge.text = model.numberOfMissedTherapies.toString()
				} else {
					holder.left1.visibility = View.GONE
					holder.relBadge.visibility = View.GONE
				}

				// profile and its id must be non-null, or !! throws. Unlike the event branches,
				// this is not caught.
				val userImg = PrefsHelper.getPicture(
					model.profile?.id!!,
					(ctx as BaseActivity).getKorisnikId()
				)

				Utilss.loadProfilePicture(
					false,
					userImg,
					holder.imgProfile,
					Utilss.createRequestOption()
				)

				if (model.takeWithFood != null) {
					holder.vgFood.visibility = View.VISIBLE
					holder.txtFood.text = model.takeWithFood
				} else {
					holder.vgFood.visibility = View.GONE
				}

				// Missed rows draw the name, dosage and time in #D0021B; other rows use the fixed
				// colors below.
				if (model.missed!!) {
					holder.txtProfileName.setTextColor(Color.parseColor("#D0021B"))
					holder.txtDosage.setTextColor(Color.parseColor("#D0021B"))
					holder.txtTime.setTextColor(Color.parseColor("#D0021B"))
				} else {
					holder.txtProfileName.setTextColor(Color.parseColor("#22A6C0"))
					holder.txtDosage.setTextColor(Color.parseColor("#22A6C0"))
					holder.txtTime.setTextColor(Color.parseColor("#21dfc8"))
					holder.txtReminder.visibility = View.GONE
				}

				// Reminder visibility is decided here from its text alone, after the missed branch
				// above.
				if (model.reminder != null && model.reminder!!.isNotEmpty()) {
					holder.txtReminder.text = model.reminder
					holder.txtReminder.visibility = View.VISIBLE
				} else {
					holder.txtReminder.visibility = View.GONE
				}


				holder.txtProfileName.text = model.profile!!.nadimak
				// The icon is looked up by its medicationIcon name in this package. The tint is
				// set first and is held by the ImageView, so it also applies to the icon set next.
				val png =
					ctx.resources.getIdentifier(
						model.medicationIcon,
						"drawable",
						ctx.packageName
					)
				holder.imgIcon.setColorFilter(Color.parseColor(model.tintColor))
				if (png > -1) {
					holder.imgIcon.setImageResource(png)
				}
				holder.txtMedicationLabel.setTextColor(
					Color.parseColor(
						model.tintColor!!
					)
				)
				holder.txtMedicationLabel.text = model.medicationName

				// right1 reports APPLY, right2 SEND_SMS, left1 POSTPONE and left2 SKIP.
				holder.right1.setOnClickListener {
					actionHandler?.onAction(model, Action.APPLY)
				}
				holder.right2.setOnClickListener {

					actionHandler?.onAction(model, Action.SEND_SMS)
				}
				holder.left1.setOnClickListener {
					actionHandler?.onAction(model, Action.POSTPONE)
				}
				holder.left2.setOnClickListener {
					actionHandler?.onAction(model, Action.SKIP)
				}
			}
			holder is CompletedTherapyViewHolder -> {
				val model = measureItems[position] as TherapyItem

				val userImg =
					PrefsHelper.getPicture(
						model.profile?.id!!,
						(ctx as BaseActivity).getKorisnikId()
					)

				Utilss.loadProfilePicture(
					false,
					userImg,
					holder.imgProfile,
					Utilss.createRequestOption()
				)

				// Completed rows color the profile name with the item's tintColor, while active
				// rows use fixed colors for it.
				holder.therapyRange.text = model.dateRange

				holder.txtProfileName.text = model.profile!!.nadimak
				holder.txtProfileName.setTextColor(Color.parseColor(model.tintColor))
				holder.imgIcon.setColorFilter(Color.parseColor(model.tintColor))

				val png =
					ctx.resources.getIdentifier(
						model.medicationIcon,
						"drawable",
						ctx.packageName
					)

				if (png > -1) {
					holder.imgIcon.setImageResource(png)
				}

				holder.txtMedicationLabel.setTextColor(
					Color.parseColor(
						model.tintColor!!
					)
				)
				holder.txtMedicationLabel.text = model.medicationName
			}
			holder is SelectionTherapyViewHolder -> {
				val model = measureItems[position] as TherapyItem

				// Selection rows show only the date range, the tinted icon, the name and the check
				// mark.
				holder.txtTherapyRange.text = model.dateRange
				holder.imgIcon.setColorFilter(Color.parseColor(model.tintColor))

				val png =
					ctx.resources.getIdentifier(
						model.medicationIcon,
						"drawable",
						ctx.packageName
					)

				if (png > -1) {
					holder.imgIcon.setImageResource(png)
				}

				holder.txtMedicationLabel.setTextColor(
					Color.parseColor(
						model.tintColor!!
					)
				)
				holder.txtMedicationLabel.text = model.medicationName
				// As with indicator selection, 0 removes a check mark that a recycled row could
				// still show.
				if (model.selected!!) {
					holder.checked.setImageResource(R.drawable.check_20dp)
				} else {
					holder.checked.setImageResource(0)
				}
			}
			holder is EventCalendarViewHolder -> {
				val model = measureItems[position] as EventCalendarItem

				// Only NullPointerException is caught. When it is thrown, the picture load
				// is skipped and the rest of the row still binds.
				try {
					val userImg =
						PrefsHelper.getPicture(
							model.profile?.id!!,
							(ctx as BaseActivity).getKorisnikId()
						)
					Utilss.loadProfilePicture(
						false,
						userImg,
						holder.imgProfile,
						Utilss.createRequestOption()
					)
				} catch (e: NullPointerException) {
				}

				// Missed events draw every colored part in #D0021B. Otherwise the medication text,
				// medication icon and action image take the item's tintColor, and the time takes
				// the theme color cached in onCreateViewHolder.
				if (model.missed!!) {
					holder.profleName.setTextColor(Color.parseColor("#D0021B"))
					holder.txtMedication.setTextColor(Color.parseColor("#D0021B"))
					holder.txtTime.setTextColor(Color.parseColor("#D0021B"))
					holder.txtAmount.setTextColor(Color.parseColor("#D0021B"))
					holder.imgAction.setColorFilter(Color.parseColor("#D0021B"))
					holder.medIcon.setColorFilter(Color.parseColor("#D0021B"))
				} else {
					holder.profleName.setTextColor(Color.parseColor("#a3a3a3"))
					holder.txtMedication.setTextColor(Color.parseColor(model.tintColor))
					holder.medIcon.setColorFilter(Color.parseColor(model.tintColor))
					holder.txtAmount.setTextColor(Color.parseColor("#21dfc8"))
					// textColorLabel is set in onCreateViewHolder, which runs before any bind, and
					// !! relies on that.
					holder.txtTime.setTextColor(ColorStateList.valueOf(textColorLabel!!))
					holder.imgAction.setColorFilter(Color.parseColor(model.tintColor))
				}

				if (model.food != null) {
					holder.txtFood.text = model.food
					holder.txtFood.visibility = View.VISIBLE
				} else {
					holder.txtFood.visibility = View.GONE
				}

				// The taken time is shown only for therapy statuses 1 and 3
				if (model.timeTaken.isNullOrEmpty()) {
					holder.txtTaken.visibility = View.GONE
				} else {
					if (model.therapyStatus == 1) {
						holder.txtTaken.text = model.timeTaken
						holder.txtTaken.visibility = View.VISIBLE
					} else if (model.therapyStatus == 3) {
						holder.txtTaken.text = model.timeTaken
						holder.txtTaken.visibility = View.VISIBLE
					} else {
						holder.txtTaken.visibility = View.GONE
					}
				}

				// Shows the amount text followed by the unit the medication returns for that same
				// amount.
				holder.txtAmount.text = "${model.amount?.toText()} ${model.medication?.getJedMer(holder.txtAmount.context, model.amount)}"

				// Status 11 wins over missed: a missed item with status 11 still shows
				// ic_access_time. Otherwise, missed shows exclamation, statuses 1 and 4 show a
				// check, 2 shows redo, and any other value clears the image.
				if (model.therapyStatus == 11) {
					holder.imgAction.setImageResource(R.drawable.ic_access_time)
				} else {
					if (model.missed!!) {
						holder.imgAction.setImageResource(R.drawable.exclamation)
					} else if (model.therapyStatus == 1 || model.therapyStatus == 4) {
						holder.imgAction.setImageResource(R.drawable.check_compound)
					} else if (model.therapyStatus == 2) {
						holder.imgAction.setImageResource(R.drawable.ic_redo)
					} else {
						holder.imgAction.setImageResource(0)
					}
				}


				// CHANGE_ACTION comes from tapping the action image. It is separate from the
				// row-wide CLICK set after the branches.
				holder.imgAction.setOnClickListener {
					actionHandler?.onAction(model, Action.CHANGE_ACTION)
				}

				holder.txtMedication.text = model.medication?.naziv
				holder.txtTime.text = model.time.toOnlyTime()
				holder.profleName.text = model.profile?.nadimak

				// Resolved through App.Instance instead of ctx; the name is looked up in this
				// app's package either way.
				val png =
					App.Instance.resources.getIdentifier(
						model.medIcon,
						"drawable",
						App.Instance.packageName
					)

				if (png > -1) {
					holder.medIcon.setImageResource(png)
				}
			}
			holder is EventAppointmentViewHolder -> {
				val model = measureItems[position] as EventAppointmentItem

				try {
					// profileId!! throws when there is no profile id. The catch below then skips
					// only the picture, and the rest of the row still binds.
					val userImg =
						PrefsHelper.getPicture(
							model.profileId!!,
							(ctx as BaseActivity).getKorisnikId()
						)
					Utilss.loadProfilePicture(
						false,
						userImg,
						holder.imgProfile,
						Utilss.createRequestOption()
					)
				} catch (e: NullPointerException) {
				}

				holder.txtTime.text = model.time?.toOnlyTime()
				holder.txtAppintmentName.text = model.reason
				holder.txtDoctor.text = model.doctor
				// The prefix is a literal in code, not a string resource.
				holder.txtPatient.text = "Patient: " + model.profileName

				if (model.attachments != null && model.attachments != "") {
					holder.txtAttachments.text = model.attachments
					holder.txtAttachments.visibility = View.VISIBLE
				} else {
					holder.txtAttachments.visibility = View.GONE
				}

				if (model.note != null && model.note != "") {
					holder.txtNote.text = model.note
					holder.txtNote.visibility = View.VISIBLE
				} else {
					holder.txtNote.visibility = View.GONE
				}

				holder.txtLocation.text = model.location
			}
			holder is InstructionItemViewHolder -> {
				val model = measureItems[position] as InstructionItem
				holder.title?.run {
					text = model.title
				}
			}
			holder is IndicatorInstructionItemViewHolder -> {
				val model = measureItems[position] as IndicatorInstructionItem
				holder.txtTitle?.run {
					text = model.title
				}
				holder.txtSubtitle?.run {
					text = model.subtitle
				}
			}
			holder is SymptomeItemViewHolder -> {
				val model = measureItems[position] as SymptomsItem
			}
			holder is MedicationHolder -> {
				val model = measureItems[position] as MedicationItem

				// Urgent refill rows draw the quantity, name and icon in #D0021B, and other refill
				// rows in #21dfc8. The choice reads model.type.
				if (model.type === BaseItem.TYPE_MEDICATION_URGENT_REFILL) {
					holder.txtQuantity.setTextColor(Color.parseColor("#D0021B"))
					holder.txtMedicationLabel.setTextColor(Color.parseColor("#D0021B"))
					holder.imgIcon.setColorFilter(Color.parseColor("#D0021B"))
				} else {
					holder.txtQuantity.setTextColor(Color.parseColor("#21dfc8"))
					holder.txtMedicationLabel.setTextColor(Color.parseColor("#21dfc8"))
					holder.imgIcon.setColorFilter(Color.parseColor("#21dfc8"))
				}

				val png = App.Instance.resources.getIdentifier(
					model.medicationIcon, "drawable",
					App.Instance.packageName
				)
				if (png > -1) {
					holder.imgIcon.setImageResource(png)
				}
				holder.txtLastRefill.text = model.time
				holder.txtMedicationLabel.text = model.medicationName
				// medicationUnit must be non-null, or !! throws while binding.
				holder.txtQuantity.text = "${model.amount?.toText()} ${model.medicationUnit!!}"
			}
			holder is EventMeasurementViewHolder -> {
				val model = measureItems[position] as EventMeasurementItem

				try {
					// As in the other event branches, a missing profile skips only the picture.
					val userImg =
						PrefsHelper.getPicture(
							model.profile?.id!!,
							(ctx as BaseActivity).getKorisnikId()
						)
					Utilss.loadProfilePicture(
						false,
						userImg,
						holder.imgProfile,
						Utilss.createRequestOption()
					)
				} catch (e: NullPointerException) {
				}

				holder.txtIndicator.text = model.indicator
				holder.txtTime.text = model.time.toOnlyTime()
				holder.txtMeasure.text = model.amount
				holder.txtMeasure.setTextColor(Color.parseColor(model.tintColor))
				// The icon name comes from indicatorId, the same scheme as measurement rows: 4
				// gives ic_measurement_4.
				holder.icon?.setImageResource(
					ctx.resources.getIdentifier(
						"ic_measurement_" + model.indicatorId,
						"drawable",
						ctx.packageName
					)
				)

				holder.tdtProfileName.text = model.profile?.nadimak
			}
		}

		(holder as IndicatorViewHolder).rootIndicator.setOnClickListener {
			// At tap time this reads the list at the position captured when the row was bound.
			// Removals shift rows, and the range-changed notify after a delete rebinds the shifted
			// rows so their captured index matches again.
			val model = measureItems[position]
			// Header rows also get this listener, but it sends nothing for them.
			if (holder !is HeaderItemViewHolder) {

				actionHandler?.onAction(model, Action.CLICK)
			}
		}
	}

	/**
	 * Base of every holder here. Each layout this adapter inflates must contain rootIndicator,
	 * because the non-null field fails at construction without it and the row click is attached to
	 * it.
	 */
	abstract class IndicatorViewHolder(v: View) :
		RecyclerView.ViewHolder(v) {
		val rootIndicator: ViewGroup = v.findViewById(R.id.rootIndicator)
	}

	class CommonItemViewHolder(v: View) :
		IndicatorViewHolder(v) {
		/**
		 * These views are nullable: a layout without them leaves null, and the bind skips them
		 * through safe calls.
		 */
		val icon: AppCompatImageView? = v.findViewById(R.id.imgIcon)
		val title: TextView? = v.findViewById(R.id.txtTitle)
	}

	class InstructionItemViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val title: TextView? = v.findViewById(R.id.txtTitle)
	}

	class IndicatorInstructionItemViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val txtTitle: TextView? = v.findViewById(R.id.txtTitle)
		val txtSubtitle: TextView? = v.findViewById(R.id.txtSubtitle)
	}

	class TitleSubtitleItemViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val title: TextView? = v.findViewById(R.id.txtTitle)
		val subtitle: TextView? = v.findViewById(R.id.txtSubtitle)

		val right_menu_1: AppCompatImageView? = v.findViewById(R.id.right_menu_1)
		val left_menu_1: AppCompatImageView? = v.findViewById(R.id.left_menu_1)
		val left_menu_2: AppCompatImageView? = v.findViewById(R.id.left_menu_2)

		fun slide() {
		}
	}

	/**
	 * icon is nullable, but the profile bind passes it with !!, so this layout must contain
	 * imgProfile.
	 */
	class ProfileItemViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val title: TextView?
		val icon: CircleImageView?

		init {
			title = v.findViewById(R.id.txtHeader)
			icon = v.findViewById(R.id.imgProfile)
		}
	}

	class HeaderItemViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val headerTitle: TextView?

		init {
			headerTitle = v.findViewById(R.id.txtHeader)
		}
	}

	class FavoriteItemViewHolder(v: View) : IndicatorViewHolder(v) {
		val icon: AppCompatImageView?
		val title: TextView?
		val value: TextView?
		val date: TextView?

		init {
			icon = v.findViewById(R.id.imgIcon)
			title = v.findViewById(R.id.txtTitle)
			value = v.findViewById(R.id.txtValue)
			date = v.findViewById(R.id.txtDate)
		}
	}

	class SelectionItemViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val icon: AppCompatImageView? = v.findViewById(R.id.imgIcon)
		val title: TextView? = v.findViewById(R.id.txtTitle)
		val checked: AppCompatImageView? = v.findViewById(R.id.checked)
	}

	class SymptomeItemViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val title: TextView?

		init {
			title = v.findViewById(R.id.txtTitle)
		}
	}

	class AppointmentItemViewHolder(v: View) :
		IndicatorViewHolder(v) {

		val txtDateTime = v.findViewById<TextView>(R.id.txtDateTime)
		val txtLekar = v.findViewById<TextView>(R.id.txtLekar)
		val txtLocation = v.findViewById<TextView>(R.id.txtLocation)
		val txtReason = v.findViewById<TextView>(R.id.txtReason)
		val right_menu_1: AppCompatImageView? = v.findViewById(R.id.right_menu_1)
		val right_menu_2: AppCompatImageView? = v.findViewById(R.id.right_menu_2)
		val left_menu_1: AppCompatImageView? = v.findViewById(R.id.left_menu_1)
		val left_menu_2: AppCompatImageView? = v.findViewById(R.id.left_menu_2)

		val txtMonth: TextView? = v.findViewById(R.id.txtMonth)
		val txtDay: TextView? = v.findViewById(R.id.txtDay)
		/**
		 * Declared non-null, so the layout must contain these ids. The bind hides them when the
		 * model's text is null or empty.
		 */
		val txtAttachments: TextView = v.findViewById(R.id.txtAttachments)
		val txtNote: TextView = v.findViewById(R.id.txtNote)



		fun swipe() {
		}

	}

	class TherapyViewHolder(v: View) :
		IndicatorViewHolder(v) {
		/**
		 * The four swipe-menu buttons. left1 is shown only for missed therapies.
		 */
		val left1 = v.findViewById<AppCompatImageView>(R.id.left_menu_1)
		val left2 = v.findViewById<AppCompatImageView>(R.id.left_menu_2)
		val right1 = v.findViewById<AppCompatImageView>(R.id.right_menu_1)
		val right2 = v.findViewById<AppCompatImageView>(R.id.right_menu_2)
		val vColor = v.findViewById<View>(R.id.vColor)
		val txtMedicationLabel = v.findViewById<TextView>(R.id.txtMedicationLabel)
		val txtDosage = v.findViewById<TextView>(R.id.txtDosage)
		val vgFood = v.findViewById<ViewGroup>(R.id.vgFood)
		val txtFood = v.findViewById<TextView>(R.id.txtFood)
		val imgIcon = v.findViewById<AppCompatImageView>(R.id.imgIcon)
		val root = v.findViewById<RelativeLayout>(R.id.rootTherapy)
		val txtTime = v.findViewById<TextView>(R.id.txtTime)
		val txtAmount = v.findViewById<TextView>(R.id.txtAmount)
		val txtLastUsage = v.findViewById<TextView>(R.id.txtLastUsage)
		val relBadge: ViewGroup = v.findViewById(R.id.relBadge)
		val txtBadge: TextView = v.findViewById(R.id.txtBadge)
		val txtReminder: TextView = v.findViewById(R.id.txReminder)
		val imgProfile: CircleImageView = v.findViewById(R.id.imgProfile)
		val txtProfileName: TextView = v.findViewById(R.id.txtProfileName)
	}

	class CompletedTherapyViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val txtMedicationLabel = v.findViewById<TextView>(R.id.txtMedicationLabel)
		val vColor = v.findViewById<View>(R.id.vColor)
		val therapyRange = v.findViewById<TextView>(R.id.txtTherapyRange)
		val imgIcon = v.findViewById<AppCompatImageView>(R.id.imgIcon)
		val root = v.findViewById<RelativeLayout>(R.id.rootTherapy)
		val txtTime = v.findViewById<TextView>(R.id.txtTime)
		val txtAmount = v.findViewById<TextView>(R.id.txtAmount)
		val imgProfile: CircleImageView = v.findViewById(R.id.imgProfile)
		val txtProfileName: TextView = v.findViewById(R.id.txtProfileName)
	}

	class SelectionTherapyViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val txtMedicationLabel = v.findViewById<TextView>(R.id.txtMedicationLabel)
		val imgIcon = v.findViewById<AppCompatImageView>(R.id.imgIcon)
		val root = v.findViewById<RelativeLayout>(R.id.rootTherapy)
		val txtTherapyRange: TextView = v.findViewById(R.id.txtTherapyRange)
		val checked: AppCompatImageView = v.findViewById(R.id.checked)
	}

	class EventCalendarViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val txtMedication = v.findViewById<TextView>(R.id.txtMedication)
		val txtTime = v.findViewById<TextView>(R.id.txtTime)
		val txtTaken = v.findViewById<TextView>(R.id.txtTaken)
		val imgProfile: CircleImageView = v.findViewById(R.id.imgProfile)
		val profleName: TextView = v.findViewById(R.id.txtProfileName)
		val txtAmount: TextView = v.findViewById(R.id.txtAmount)
		val medIcon: AppCompatImageView = v.findViewById(R.id.medIcon)
		val imgAction: ImageView = v.findViewById(R.id.imgAction)
		val txtFood: TextView = v.findViewById(R.id.txtFood)
	}

	class MedicationHolder(v: View) :
		IndicatorViewHolder(v) {
		val txtMedicationLabel = v.findViewById<TextView>(R.id.txtMedicationLabel)
		val txtQuantity: TextView = v.findViewById(R.id.txtQuantity)
		/**
		 * Refill rows reuse the txtLastUsage id and show the item's time there.
		 */
		val txtLastRefill: TextView = v.findViewById(R.id.txtLastUsage)
		val imgIcon = v.findViewById<AppCompatImageView>(R.id.imgIcon)
		val root = v.findViewById<RelativeLayout>(R.id.rootTherapy)
	}

	class EventAppointmentViewHolder(v: View) :
		IndicatorViewHolder(v) {
		val txtAppintmentName: TextView = v.findViewById(R.id.txtAppointmentName)
		val imgProfile: CircleImageView = v.findViewById(R.id.imgProfile)
		val txtTime: TextView = v.findViewById(R.id.txtTime)
		val txtPatient: TextView = v.findViewById(R.id.txtPatientName)
		val txtDoctor = v.findViewById<TextView>(R.id.txtDoctorName)
		val txtLocation = v.findViewById<TextView>(R.id.txtLocation)
		val txtAttachments: TextView = v.findViewById(R.id.txtAttachments)
		val txtNote: TextView = v.findViewById(R.id.txtNote)
	}

	class EventMeasurementViewHolder(v: View) :
		IndicatorViewHolder(v) {

		/**
		 * Bound to R.id.medIcon and filled with the ic_measurement_ drawable for the item's
		 * indicatorId.
		 */
		val icon: AppCompatImageView = v.findViewById(R.id.medIcon)
		val txtIndicator: TextView = v.findViewById(R.id.txtIndicator)
		val txtMeasure: TextView = v.findViewById(R.id.txtMeasure)
		val imgProfile: CircleImageView = v.findViewById(R.id.imgProfile)
		val txtTime: TextView = v.findViewById(R.id.txtTime)
		val tdtProfileName: TextView = v.findViewById(R.id.txtProfileName)

	}
}
