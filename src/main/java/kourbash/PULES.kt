package kourbash

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ViewItemListener
import app.menu2.MenuEntry

/**
 * Rows of the result screen's recommendation list: icon, title, description and the action text.
 * A tap on a row is reported as onItemLongClick, as in the other list adapters of these screens.
 */
class PULES(private val activity: Activity, private val items: MutableList<MenuEntry>) :
    RecyclerView.Adapter<PULES.EntryHolder>() {

    private var itemViewClickListener: ViewItemListener? = null

    fun setItemViewClickListener(listener: ViewItemListener?) {
        itemViewClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder {
        val pad = (activity.resources.displayMetrics.density * 12).toInt()
        val row = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val icon = ImageView(activity)
        val texts = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(activity)
        val subtitle = TextView(activity)
        val hint = TextView(activity)
        texts.addView(title)
        texts.addView(subtitle)
        row.addView(icon, LinearLayout.LayoutParams(pad * 4, pad * 4))
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(hint)
        return EntryHolder(row, icon, title, subtitle, hint)
    }

    override fun onBindViewHolder(holder: EntryHolder, position: Int) {
        val entry = items[position]
        holder.icon.setImageResource(entry.icon)
        holder.title.text = entry.title
        holder.subtitle.text = entry.subtitle
        holder.hint.text = entry.hint
        holder.itemView.setOnClickListener {
            itemViewClickListener?.onItemLongClick(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    class EntryHolder(
        row: LinearLayout,
        val icon: ImageView,
        val title: TextView,
        val subtitle: TextView,
        val hint: TextView
    ) : RecyclerView.ViewHolder(row)
}
