package settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows settings rows: each item is inflated from its own layout and bound to its state (binding
 * variable 12). The list comes from the sources added to items.
 */
class SettingsAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    @JvmField
    val mediator = MediatorLiveData<List<SettingsItem>>()

    val items: MediatorLiveData<List<SettingsItem>>
        get() = mediator

    private var current: List<SettingsItem> = emptyList()

    // Moves the first row below a toolbar drawn over the list.
    var topOffsetEnabled = false
    var topOffset = 0

    // The row opened from a settings link; it is shown selected.
    var highlightedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        mediator.observe(lifecycleOwner) {
            current = it ?: emptyList()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = current.size

    override fun getItemViewType(position: Int): Int = current[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = current[position]
        holder.item?.unbind()
        holder.item = item
        // The state goes in before the owner: a started owner runs the bindings at once, and
        // they need the state.
        holder.binding.setVariable(12, item.data)
        holder.binding.lifecycleOwner = lifecycleOwner
        item.bind(holder.binding)
        holder.binding.executePendingBindings()
        holder.itemView.isSelected = position == highlightedPosition
        if (position == 0) {
            val view = holder.itemView
            view.setPadding(view.paddingLeft, if (topOffsetEnabled) topOffset else 0, view.paddingRight, view.paddingBottom)
        } else {
            val view = holder.itemView
            view.setPadding(view.paddingLeft, holder.topPadding, view.paddingRight, view.paddingBottom)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.item?.unbind()
        holder.item = null
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: SettingsItem? = null
        // The row's own top padding from its layout, given back when the row leaves position 0.
        val topPadding = binding.root.paddingTop
    }
}
