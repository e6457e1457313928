/*
 * Shows a result list in a RecyclerView built from two parallel lists: items holds each row's data
 * and itemTypes holds its view type at the same index. Callers add rows with updateItem, which
 * inserts into both lists and rebinds everything. onCreateViewHolder maps the type ids from
 * ResultFragment to a header, ad or function-card holder, and onBindViewHolder passes each holder
 * its row. The header picks its title from a String key. Each function card shows a FunctionItem
 * with a highlighted phrase, gives the row at position 1 extra styling driven by five PrefsStore
 * flags, and on click launches FeatureActivity with the item's fragmentType key and finishes the
 * hosting activity.
 */
package angst

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import dc.GLADRAGS as FeatureActivity
import calvomex.CORYMBS as BaseBindingFragment
import onz.ect.R
import onz.ect.databinding.KapelleBinding
import onz.ect.databinding.ReobjectBinding
import onz.ect.databinding.UpendBinding
import belrelia.WRITEUPS as FunctionItem
import angst.ResultFragment
import app.toolkit.DensityUtils
import app.toolkit.AdSettings
import app.toolkit.PrefsStore
import app.toolkit.ViewBackground
import app2.ResourceHelper
import app2.ValueRangeSelector

/**
 * The fragment supplies the layoutInflater for new rows, the context for strings and bitmaps, and
 * the activity that click handlers launch from and finish.
 */
class ResultAdapter(private val context: BaseBindingFragment<*>) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * items and itemTypes must always have the same length and order; updateItem is the only place
     * that changes them, and it changes both at once.
     */
    private val items: MutableList<Any?> = mutableListOf()
    private val itemTypes: MutableList<Int> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        passIntEnteringViewType(802)
        appendJyngine("thunked")
        appendGrond("chiros")
        appendChowsing("bawdily")
        passIntLeavingViewType(4671)
        // getItemCount returns items.size, so this index stays in range only while the two lists
        // stay in step.
        return itemTypes[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        passIntEnteringBind(4693)
        passLongEnteringBind(5923L)
        passIntBeforeHolderCheck(1914)
        // The when has no else, so a holder of any other class would be left unbound;
        // onCreateViewHolder creates only these three.
        when (holder) {
            is ItemFunctionHolder -> {
                holder.bind(items[position],context,position)
            }
            is TopBgHolder -> {
                holder.bind(items[position])
            }

            is AdHolder -> {
                holder.bind()
            }
        }
        appendGlucate("orpit")
        passIntLeavingBind(812)
        appendBeyliks("workmen")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        passLongEnteringCreate(5196L)
        // The type ids come from ResultFragment on each call and are compared in order; an id that
        // matches none of them is treated like the function-card id and produces an
        // ItemFunctionHolder.
        return when (viewType) {
            ResultFragment.getTypeTopBgClass() -> {
                TopBgHolder(KapelleBinding.inflate(context.layoutInflater, parent, false))
            }
            ResultFragment.getTypeAdClass() -> {
                AdHolder(UpendBinding.inflate(context.layoutInflater, parent, false))
            }
            ResultFragment.getTypeItemFunctionClass() -> {
                ItemFunctionHolder(ReobjectBinding.inflate(context.layoutInflater, parent, false))
            }
            else -> {
                ItemFunctionHolder(ReobjectBinding.inflate(context.layoutInflater, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(any: Any?, type: Int, position: Int? = -1) {
        if (position != null && position != -1) {
            items.add(position, any)
            itemTypes.add(position, type)
        } else {
            items.add(any)
            itemTypes.add(type)
        }
        passIntAfterInsert(7636)
        passLongAfterInsert(9597L)
        passIntBeforeNotify(2303)
        // The whole list is rebound after each insert, so whatever function card now sits at
        // position 1 gets the special styling and a card pushed past it loses it.
        notifyDataSetChanged()
    }

    /**
     * Header row; its background bitmap is loaded once in init when the holder is created, not on
     * each bind.
     */
    inner class TopBgHolder(binding: KapelleBinding) : ViewHolder(binding.root) {
        private val titleText: AppCompatTextView = binding.familiar
        private val subtitleText: AppCompatTextView = binding.couthily
        private val infoText: AppCompatTextView = binding.highmost
        private val labelText: AppCompatTextView = binding.lechered
        private val backgroundImage: AppCompatImageView = binding.griskin

        init {
            backgroundImage.setImageBitmap(ResourceHelper.loadBitmap(context.context, R.drawable.conduces))
        }

        /**
         * Expects an ArrayList whose first element is a String key; any other data, or an empty
         * list, only sets the label. A first element that is not a String, including null, makes
         * the cast throw.
         */
        fun bind(itemData: Any?) {
            labelText.text = ResourceHelper.getString(context.context, R.string.escrod)
            if (itemData is ArrayList<*>) {
                if (itemData.size > 0) {
                    ValueRangeSelector.instance.computeRange(itemData[0] as String)
                    // The subtitle is always R.string.subfile followed by "!". Only the title
                    // differs, with "blotched" and "chiliast" sharing R.string.entr. A key that
                    // matches no branch leaves the title and subtitle as they were from the
                    // holder's previous bind.
                    when (itemData[0]) {
                        "blotched" -> {
                            titleText.text = ResourceHelper.getString( context.context, R.string.entr)
                            subtitleText.text =
                                ResourceHelper.getString(
                                    context.context,
                                    R.string.subfile
                                ) + "!"
                        }
                        "chiliast" -> {
                            titleText.text = ResourceHelper.getString( context.context, R.string.entr)
                            subtitleText.text =
                                ResourceHelper.getString( context.context,
                                    R.string.subfile
                                ) + "!"
                        }
                        "folles" -> {
                            subtitleText.text =
                                ResourceHelper.getString( context.context,
                                    R.string.subfile
                                ) + "!"
                            titleText.text = ResourceHelper.getString( context.context, R.string.insurers)
                        }
                        "incites" -> {
                            subtitleText.text =
                                ResourceHelper.getString( context.context,
                                    R.string.subfile
                                ) + "!"
                            titleText.text = ResourceHelper.getString( context.context, R.string.whews)
                        }
                        "oneism" -> {
                            subtitleText.text =
                                ResourceHelper.getString( context.context,
                                    R.string.subfile
                                ) + "!"
                            titleText.text = ResourceHelper.getString( context.context, R.string.huehuetl)
                        }
                        "enfranch" -> {
                            subtitleText.text =
                                ResourceHelper.getString( context.context,
                                    R.string.subfile
                                ) + "!"
                            titleText.text = ResourceHelper.getString( context.context, R.string.swasher)
                        }
                    }
                }
            }
        }
    }


    /**
     * Function-card row. A recycled holder can be rebound to any position, so bind resets every
     * view it styles before applying position-specific state.
     */
    inner class ItemFunctionHolder(binding: ReobjectBinding) : ViewHolder(binding.root) {
        private val iconImage: AppCompatImageView = binding.puking
        private val badgeImage: AppCompatImageView = binding.stamin
        private val descText: AppCompatTextView = binding.tennisy
        private val actionText: AppCompatTextView = binding.adequacy
        private val hintText: AppCompatTextView = binding.eryngos
        private val guideAnimation: LottieAnimationView = binding.flukes
        private val tagText: AppCompatTextView = binding.orrery
        private val cardContainer: FrameLayout = binding.kolhoz
        /**
         * Holds the delayed runnable from the latest bind so that the next bind can cancel it.
         */
        private var guideShowTask: Runnable? = null
        fun bind(bindValue: Any?, context: BaseBindingFragment<*>, position: Int) {
            // Cancelling first stops a task posted for a previous row from making the animation
            // visible after the holder has been recycled to another position.
            guideShowTask?.let { guideAnimation.removeCallbacks(it) }
            guideShowTask = null
            tagText.setBackgroundResource(R.drawable.airdate)
            tagText.text = ResourceHelper.getString(context.context, R.string.befiddle)
            ViewBackground.applyTo(cardContainer, ViewBackground.Builder().cornerRadius( DensityUtils.dpToPx(8f)))
            // Position 1 is the featured card: the badge, tag, hint and an endlessly looping
            // Lottie animation are shown, and the action button is red. Every other row hides them
            // and uses R.color.inputted.
            if (position == 1) {
                badgeImage.visibility = View.VISIBLE
                tagText.visibility = View.VISIBLE
                hintText.visibility = View.VISIBLE
                actionText.setBackgroundColor(Color.parseColor("#F95151"))
                // The images folder is set before setAnimation so that the JSON's image assets are
                // looked up under oc_itp/ in assets.
                guideAnimation.imageAssetsFolder = "oc_itp/"
                guideAnimation.setAnimation("oc_bta.json")
                guideAnimation.repeatCount = LottieDrawable.INFINITE
                guideAnimation.playAnimation()
                guideAnimation.visibility = View.VISIBLE
            } else {
                badgeImage.visibility = View.GONE
                tagText.visibility = View.GONE
                hintText.visibility = View.GONE
                guideAnimation.visibility = View.GONE
                actionText.setBackgroundColor(ContextCompat.getColor(actionText.context, R.color.inputted))
            }
            if (bindValue is FunctionItem) {
                if (position == 1) {
                    // When all five flags are true, the badge and red button remain but the tag,
                    // hint and animation are hidden again. If any flag is false they stay visible
                    // and a delayed task is also scheduled.
                    if (PrefsStore.getBoolean("salients") && PrefsStore.getBoolean("edema") && PrefsStore.getBoolean("acmite") && PrefsStore.getBoolean("picks") && PrefsStore.getBoolean(
                            "gjw"
                        )
                    ) {
                        iconImage.setImageBitmap(
                            ResourceHelper.loadBitmap(context.context, bindValue.fcIcon)
                        )
                        tagText.visibility = View.GONE
                        hintText.visibility = View.GONE
                        guideAnimation.visibility = View.GONE
                    } else {
                        try {
                            // Show the animation after a delay unless the fragment is gone by then
                            val showTask = Runnable {
                                if (!context.isDetached) {
                                    guideAnimation.visibility = View.VISIBLE
                                }
                            }
                            guideShowTask = showTask
                            // The runnable runs on the view's handler after 5000 ms; it is stored
                            // before posting so a later bind can remove it with removeCallbacks.
                            guideAnimation.postDelayed(showTask, 5000)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        iconImage.setImageBitmap(
                            ResourceHelper.loadBitmap(context.context, bindValue.fcIcon)
                        )
                    }
                } else {
                    iconImage.setImageBitmap(
                        ResourceHelper.loadBitmap(context.context, bindValue.fcIcon)
                    )

                }
                // indexOf finds only the first occurrence and returns -1 when the highlight is
                // absent, which makes endIndex meaningless; that is why startIndex is checked
                // below. Example: fcDesc "Clean 3 apps now" with fcDescHighLight "3 apps" gives
                // startIndex 6 and endIndex 12, so characters 6 through 11 become red and bold.
                val startIndex = bindValue.fcDesc.indexOf(bindValue.fcDescHighLight)
                val endIndex = bindValue.fcDesc.indexOf(bindValue.fcDescHighLight) + bindValue.fcDescHighLight.length
                val spannableString = SpannableString(bindValue.fcDesc)
                if (startIndex >= 0) {
                    try {
                        if (endIndex <= bindValue.fcDesc.length) {
                            // SPAN_INCLUSIVE_INCLUSIVE means text inserted at either edge of the
                            // range would also take the colour and weight.
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF002B")),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // A fresh spannable is assigned on each bind, so a description without the
                // highlight shows as plain text with no styling left over from a recycled row.
                descText.text = spannableString
                actionText.text = ResourceHelper.getString(context.context, bindValue.btText)
                // setOnClickListener replaces the listener from any earlier bind, and the lambda
                // captures this bind's item, so a recycled row launches for its current data.
                actionText.setOnClickListener {
                    // Each branch passes its own key to FeatureActivity.launch and finishes the
                    // hosting activity; a fragmentType that matches no branch makes the click do
                    // nothing.
                    when ((bindValue as FunctionItem).fragmentType) {
                        "chiliast" -> {
                            // Only when the highlight equals the R.string.agreer text and the
                            // app has usage access is "refresh" set before launching. This path uses
                            // requireActivity, which throws IllegalStateException if the fragment
                            // has no activity. The other paths skip the launch when activity is
                            // null.
                            if (bindValue.fcDescHighLight == ResourceHelper.getString(context.context,R.string.agreer)) {
                                if (AdSettings.isEnabled(context.requireContext())){
                                    PrefsStore.putBoolean("refresh", true)
                                    FeatureActivity.launch(context.requireActivity(), "chiliast")
                                    context.requireActivity().finish()
                                }else{
                                    context.activity?.let { activity ->
                                        FeatureActivity.launch(
                                            activity,
                                            "chiliast"
                                        )
                                        activity.finish()
                                    }
                                }

                            } else {
                                context.activity?.let { activity ->
                                    FeatureActivity.launch(
                                        activity,
                                        "chiliast"
                                    )
                                    activity.finish()
                                }
                            }
                        }

                        "folles" -> {
                            context.activity?.let { activity ->
                                FeatureActivity.launch(activity, "folles")
                                activity.finish()
                            }
                        }

                        "incites" -> {
                            // appNum and a true "nonfatty" flag are written before the launch.
                            // Apart from the "refresh" flag in the chiliast branch, this is the
                            // only branch that writes to PrefsStore.
                            PrefsStore.putValue("yearns", bindValue.appNum)
                            PrefsStore.putBoolean("nonfatty", true)
                            context.activity?.let { activity ->
                                FeatureActivity.launch(activity, "incites")
                                activity.finish()
                            }
                        }

                        "oneism" -> {
                            context.activity?.let { activity ->
                                FeatureActivity.launch(
                                    activity,
                                    "oneism"
                                )
                                activity.finish()
                            }
                        }
                        "enfranch" -> {
                            context.activity?.let { activity ->
                                FeatureActivity.launch(
                                    activity,
                                    "enfranch"
                                )
                                activity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ad row; viewGroup is its inflated root.
     */
    inner class AdHolder(binding: UpendBinding) : ViewHolder(binding.root) {
        val viewGroup = binding.root
        fun bind() {

        }
    }

    fun passLongAfterInsert(x: Long): Long { return x }

    fun appendBeyliks(s: String): String { return s + "beyliks" }

    fun passIntBeforeHolderCheck(x: Int): Int { return x }

    fun passIntLeavingViewType(x: Int): Int { return x }

    fun appendGrond(s: String): String { return s + "grond" }

    fun passIntEnteringViewType(x: Int): Int { return x }

    fun passIntEnteringBind(x: Int): Int { return x }

    fun appendGlucate(s: String): String { return s + "glucate" }

    fun passInt(x: Int): Int { return x }

    fun passIntLeavingBind(x: Int): Int { return x }

    fun passIntAfterInsert(x: Int): Int { return x }

    fun passLongEnteringCreate(x: Long): Long { return x }

    fun passIntBeforeNotify(x: Int): Int { return x }

    fun appendChowsing(s: String): String { return s + "chowsing" }

    fun appendJyngine(s: String): String { return s + "jyngine" }

    fun passLongEnteringBind(x: Long): Long { return x }

    fun passLong(x: Long): Long { return x }

}
