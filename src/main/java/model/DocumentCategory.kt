package model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One document template of academic.storage.LegalTemplates: its title (what Generate receives as
 * "template" and History keeps as documentType), its icon, the 900-shade colour of the icon, the
 * 400_20-shade tint behind it, and a one-line description.
 */
data class DocumentCategory(
    @JvmField val title: String,
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField @ColorRes val colorRes: Int,
    @JvmField @ColorRes val tintRes: Int,
    @JvmField val description: String,
)
