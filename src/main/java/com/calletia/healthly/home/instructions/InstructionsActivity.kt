/*
 * Builds a fixed list of ten instruction topics and shows it in a RecyclerView through the nested
 * InstructionAdapter. Tapping a row starts InstructionsWebVBiew with that row's icon, index and
 * title as extras. The row index is what the web view turns into a page file name, so the position
 * of each entry decides which page it opens. The adapter only renders rows and reports the tapped
 * index through its OnClick interface, and the activity assigns that listener before attaching the
 * adapter.
 */
package com.calletia.healthly.home.instructions

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.Quattro
import com.calletia.healthly.databinding.InstructionItemBinding
import com.calletia.healthly.databinding.InstructionsListBinding

class InstructionsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = InstructionsListBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.rec.layoutManager = LinearLayoutManager(this)
        // Each Quattro holds a title, a description, a tag and an icon drawable id. The code here
        // reads the title, the description and the icon. Reordering or inserting entries changes
        // which page every later row opens.
        val items: List<Quattro<String, String, String, Int>> = listOf(
            Quattro(
                "Create Linear Therapy",
                "Creating a therapy schedule on a mobile device may sound a bit complex. HealthLy guided solution makes it a breeze. This step-by-step instruction will make sure you input all required information correctly. Please follow the steps below to create a therapy that has evenly distributed dosage.",
                "TAG_LINEAR_THERAPY",
                R.drawable.medication_2
            ),
            Quattro(
                "Create Non-Linear Therapy",
                "Create a therapy schedule that has uneven doses or time between medication administration.",
                "TAG_NON_LINEAR_THERAPY",
                R.drawable.medication_20dp
            ),
            Quattro(
                "Missed Actions",
                "Two line description",
                "TAG_MISSED_ACTIONS",
                R.drawable.exclamation
            ),
            Quattro(
                "Edit main Profile",
                "Two line description",
                "TAG_EDIT_MAIN_PROFILE",
                R.drawable.instruction_account
            ),
            Quattro(
                "Create Profiles",
                "Two line description",
                "TAG_CREATE_PROFILES",
                R.drawable.instruction_profiles
            ),
            Quattro(
                "Create Appointment",
                "Two line description",
                "TAG_EDIT_MAIN_PROFILE    ",
                R.drawable.instruction_calendar
            ),
            Quattro(
                "Add Refill",
                "Two line description",
                "TAG_EDIT_MAIN_PROFILE    ",
                R.drawable.instruction_refill
            ),
            Quattro(
                "Create One-Off Medication Record",
                "Two line description",
                "TAG_EDIT_MAIN_PROFILE    ",
                R.drawable.instruction_history
            ),
            Quattro(
                "Apply Injection",
                "Two line description",
                "TAG_EDIT_MAIN_PROFILE    ",
                R.drawable.injekcija
            ),
            Quattro(
                "Add Measurement",
                "Two line description",
                "TAG_EDIT_MAIN_PROFILE    ",
                R.drawable.tut3
            )
        )
        val adapter = InstructionAdapter(items)
        // The adapter calls this listener through a safe call, so taps do nothing unless it is
        // assigned. Here it is assigned before the adapter is set on the list.
        adapter.onClick = object : InstructionAdapter.OnClick {
            override fun instructionSelected(pos: Int) {
                // "icon" carries the drawable id, "title" the row title and "pos" the row index.
                // For example, tapping "Missed Actions" sends pos 2, so the web view loads
                // page2.html, or page2dark.html in dark theme.
                val intent = Intent(this@InstructionsActivity, InstructionsWebVBiew::class.java)
                intent.putExtra("icon", items[pos].fourth)
                intent.putExtra("pos", pos)
                intent.putExtra("title", items[pos].first)
                startActivity(intent)
            }

        }
        binding.rec.adapter = adapter
    }

    /**
     * Looks up the row's views once per created holder, so binding only has to set their contents.
     */
    class InstructionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val root: ViewGroup = v.findViewById(R.id.root)
        val txtInstructionTitle = v.findViewById<TextView>(R.id.txtInstructionTitle)
        val txtInstructionDescription = v.findViewById<TextView>(R.id.txtInstructionDescription)
        val imgIcon: AppCompatImageView = v.findViewById(R.id.icon)
    }
/**
 * Nested adapter that renders the list it is given and has no navigation logic of its own. It
 * reports the tapped position to whoever set onClick.
 */
class InstructionAdapter(val items: List<Quattro<String, String, String, Int>>) :
    RecyclerView.Adapter<InstructionViewHolder>() {
    /**
     * Stays null until the host assigns it.
     */
    var onClick: OnClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        val binding = InstructionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val v = binding.root
        return InstructionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        // The index captured here is the one reported on tap. It stays aligned with items because
        // the activity passes a list built with listOf that is not changed afterwards.
        holder.root.setOnClickListener { onClick?.instructionSelected(position) }
        holder.txtInstructionTitle.text = items[position].first
        holder.txtInstructionDescription.text = items[position].second
        // The fourth field must be a valid drawable resource id.
        holder.imgIcon.setImageResource(items[position].fourth)
    }

    /**
     * Implemented by the activity, it receives the adapter position of the tapped row.
     */
    interface OnClick {
        fun instructionSelected(pos: Int)
    }
}
}
