/*
 * Turns a fixed list of promo items into RecyclerView rows of two kinds, image and text. Each
 * item's layoutIdRes serves as its view type, and onCreateViewHolder inflates the binding that
 * matches it. onBindViewHolder then casts the item to the class that goes with its holder, so an
 * item's class and its layout id must agree or the cast throws ClassCastException.
 */
package app.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prefs3.AppSettings
import app.strings.StringSource
import app.ui.binding2.TierItemBinding as ItemPromoImageBinding
import app.ui.binding2.ItemInfoBinding as ItemPromoTextBinding
import art.cryptowalls.playstore.R
import ui.loader.BallPulseDrawable

class PromoAdapter(
    val items: List<PromoItem>,
    val displayConfig: StringSource,
    val devicePreferenceStorage: AppSettings,
    val itemClickListener: (String) -> Unit
) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        if (holder is PromoImageViewHolder) {
            with(holder.binding) {
                val item = items[position] as PromoItemImage
                setItem(item)
                // Clears the drawable left over from the row's previous item before the new one is
                // shown.
                imageView.setImageDrawable(null)
                // A new listener is set on each bind, replacing the one from the row's previous
                // item.
                holder.itemView.setOnClickListener(
                    PromoImageClickListener(
                        item,
                        this@PromoAdapter,
                        position,
                        holder
                    )
                )
                // Applies the bindings now rather than on the next frame, so a reused row does not
                // briefly show old values.
                executePendingBindings()
            }
        } else if (holder is PromoTextViewHolder) {
            with(holder.binding) {
                setItem(items[position] as PromoItemText)
                setInfo(displayConfig)
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_promo_image -> {
                val binding: ItemPromoImageBinding =
                    ItemPromoImageBinding.inflate(
                        layoutInflater, parent, false
                    )
                PromoImageViewHolder(
                    binding
                )
            }
            R.layout.item_promo_text -> {
                val binding: ItemPromoTextBinding =
                    ItemPromoTextBinding.inflate(
                        layoutInflater, parent, false
                    )
                PromoTextViewHolder(
                    binding
                )
            }
            else -> {
                // Reached only when an item's layoutIdRes is neither of the two promo layouts.
                throw IllegalArgumentException("Unhandled viewType")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the layout id lets onCreateViewHolder switch on it directly, with no separate
        // type constant.
        return items[position].layoutIdRes
    }

    class PromoImageViewHolder(val binding: ItemPromoImageBinding) : PromoViewHolder(binding.root) {
        init {
            // Set once per holder at creation, so rebinding a recycled row reuses the same
            // indicator drawable.
            binding.loadingIndicator.background = BallPulseDrawable(Int.MAX_VALUE)
        }
    }

    class PromoTextViewHolder(val binding: ItemPromoTextBinding) : PromoViewHolder(binding.root) {

    }

    /**
     * A common base that gives the adapter a single holder type for both row kinds.
     */
    abstract class PromoViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
