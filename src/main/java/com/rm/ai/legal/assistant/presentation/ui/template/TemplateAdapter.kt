/*
 * Shows document categories as rows of a RecyclerView. Each row is inflated through data binding
 * and gets a click handler when it is created. On bind, the row receives its category, the
 * category's icon, and two colors read from the category's resources.
 */
package com.rm.ai.legal.assistant.presentation.ui.template

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TemplateBindingBase
import com.rm.ai.legal.assistant.R
import app.compat.ClickHandler
import model.DocumentCategory
import java.util.ArrayList
import kotlin.random.Random

class TemplateAdapter(

    val list: ArrayList<DocumentCategory>,

    val listener: OnTemplateClickListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Seeded generator; the instance is not kept.
        Random(3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val binding: TemplateBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_templet,
            parent,
            false
        )
        binding.root.setOnClickListener(ClickHandler(this, 2))
        return TemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder only ever returns TemplateViewHolder.
        val templateViewHolder = holder as TemplateViewHolder
        val item = list[position]
        // The tag is reset on every bind because holders are recycled, so the root view always
        // carries the category currently shown in it.
        templateViewHolder.binding.root.tag = item
        templateViewHolder.binding.apply {
            setTemplateInfo(item)
        }

        templateViewHolder.binding.templateImage.setImageResource(item.iconRes)
        // colorRes tints the icon itself and tintRes tints its background; both are resource ids
        // resolved against the row's context.
        val fgColor = templateViewHolder.binding.root.context.getColor(item.colorRes)
        val bgColor = templateViewHolder.binding.root.context.getColor(item.tintRes)
        templateViewHolder.binding.templateImage.setColorFilter(fgColor)
        // mutate() keeps the tint on this row's drawable instead of the drawable state shared with
        // other rows. If there is no background, the tint is skipped.
        templateViewHolder.binding.templateImage.background?.mutate()?.setTint(bgColor)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class TemplateViewHolder(
        val binding: TemplateBindingBase
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnTemplateClickListener {

        fun onTemplateClick(item: DocumentCategory)
    }

}
