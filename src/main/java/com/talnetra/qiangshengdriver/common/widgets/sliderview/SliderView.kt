/*
 * Builds a two-pane picker: a vertical menu list on the left and a content list filling the rest
 * of one horizontal row. bindMenuView installs a fresh MenuAdapter on each call. That adapter
 * calls onItemClick when its selected row is bound, so the first row reports itself as soon as the
 * menu appears. The content pane keeps one ContentAdapter, created by the first bindContentView;
 * later calls only swap its count and callbacks. Both adapters take sizes and colors from
 * menuItemAttr, which is read once from the constructor attributes.
 */
package com.talnetra.qiangshengdriver.common.widgets.sliderview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.sliderview.item.SliderViewHolder

class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Default item layouts, used when a bind call gets no layoutRes.
     */
    private val MENU_ITEM_LAYOUT_RES_ID = R.layout.item_slider_menu

    private val CONTENT_ITEM_LAYOUT_RES_ID = R.layout.item_slider_content

    val menuView: RecyclerView = RecyclerView(context)
    val contentView:RecyclerView = RecyclerView(context)
    /**
     * This sets the menu item size, text sizes and colors, which both adapters use. Its width is
     * also subtracted when sizing content cells.
     */
    private var menuItemAttr: AttrsParse.MenuItemAttr = AttrsParse.parseMenuItemAttr(context, attrs)

    init {

            orientation = HORIZONTAL
            menuView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            menuView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // With no item animator, selection changes redraw at once instead of running a change
            // animation.
            menuView.itemAnimator = null
            contentView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            contentView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            contentView.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_boder_layer_list_start,null)
            contentView.itemAnimator = null

            // The menu is added first, so it sits on the left at its own width, and the content
            // fills the remaining space.
            addView(menuView)
            addView(contentView)

    }

    /**
     * 设置 slider view 的菜单
     *
     *@param layoutRes 菜单条目布局
     *@param count 条目数量
     *@param onBindView 条目绑定回调
     *@param onItemClick 条目点击事件
     */
    fun bindMenuView(
        @LayoutRes layoutRes: Int = MENU_ITEM_LAYOUT_RES_ID,
        count: Int,
        onBindView: (SliderViewHolder, position: Int) -> Unit,
        onItemClick: (SliderViewHolder, position: Int) -> Unit
    ) {

        // Each call installs a new layout manager and adapter. Selection starts again at row 0,
        // and row 0's onItemClick fires again when it is bound.
        menuView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        menuView.adapter = MenuAdapter(
            layoutRes, count, onBindView,onItemClick
        )

    }

    /**
     * 设置 content 内容
     */
    fun bindContentView(
        @LayoutRes layoutRes: Int = CONTENT_ITEM_LAYOUT_RES_ID,
        count: Int,
        itemDecoration: RecyclerView.ItemDecoration? = null,
        layoutManager:RecyclerView.LayoutManager,
        onBindView: (SliderViewHolder, position: Int) -> Unit,
        onItemClick: (SliderViewHolder, position: Int) -> Unit
    ) {

        // Only the first call sets the layout manager, adapter and decoration. Later calls ignore
        // their layoutRes, itemDecoration and layoutManager arguments, so decorations never stack
        // up.
        if (this.contentView.layoutManager == null) {
            this.contentView.layoutManager = layoutManager
            this.contentView.adapter = ContentAdapter(layoutRes)
            itemDecoration?.also { contentView.addItemDecoration(it) }
        }

        (this.contentView.adapter as ContentAdapter).apply {
            // update clears the selection. The full refresh rebinds visible items with the new
            // callbacks, and scrolling to 0 shows the new list from its start.
            update(count, onBindView,onItemClick)
            notifyDataSetChanged()
            contentView.scrollToPosition(0)
        }


    }

    inner class ContentAdapter(val layoutRes: Int) : RecyclerView.Adapter<SliderViewHolder>() {

        /**
         * Stays 0, showing nothing, until update is called. bindContentView always calls update
         * before any binding.
         */
        private var count: Int = 0
        private lateinit var onBindView: (SliderViewHolder, position: Int) -> Unit

        /**
         * Row drawn as selected; -1 means none. lastSelectIndex holds the row last bound as
         * selected, so a click can redraw it unselected.
         */
        private var currentSelectIndex:Int = 0

        private var lastSelectIndex = -1

        private lateinit var onItemClick: (SliderViewHolder, position: Int) -> Unit

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
            val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)

            // item 可用宽度 = slider view 的内容宽度 - menu_view 的宽度
            val itemWidth = (width - paddingLeft - paddingRight) - menuItemAttr.width

            // 列数
            var spanCount = 0
            (parent as RecyclerView).layoutManager.apply {
                when (this) {
                    is GridLayoutManager -> spanCount = this.spanCount
                    is StaggeredGridLayoutManager -> spanCount = this.spanCount
                }
            }

            // 设置item的大小
            if (spanCount > 0) {
                // Cells are square. Example: a 1080 px SliderView with no padding, a 280 px menu
                // and 4 spans gives (1080 - 280) / 4 = 200 px per side. A LinearLayoutManager
                // leaves spanCount at 0, so the inflated layout keeps its own params.
                val width = itemWidth / spanCount
                view.layoutParams = RecyclerView.LayoutParams(width, width)
            }

            return SliderViewHolder(
                view
            )
        }

        override fun getItemCount(): Int {

            return count
        }

        override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {

            // 绑定item布局
            onBindView(holder, position)
            // 绘制item点击效果
            holder.itemView.setOnClickListener {
                 // Unlike the menu, content calls onItemClick directly in the listener. The two
                 // notifications redraw the new selection and the previous one.
                 currentSelectIndex = position
                notifyItemChanged(position)
                notifyItemChanged(lastSelectIndex)
                onItemClick(holder,position)
            }
            // 绘制初始选择的item
            if (currentSelectIndex == position){
                // Remembers this row as the selected one, so the next click refreshes it.
                lastSelectIndex = currentSelectIndex
            }

            applyContantItem(position,holder)


        }


        public fun update(
            count: Int,
            onBindView: (SliderViewHolder, position: Int) -> Unit,
            onItemClick: (SliderViewHolder, position: Int) -> Unit
        ) {
            this.count = count
            this.onBindView = onBindView
            this.onItemClick = onItemClick
            // New data starts with no content item selected. This differs from the menu, which
            // starts at row 0.
            currentSelectIndex = -1
            lastSelectIndex = -1
        }


        /**
         * Styles a CheckedTextView with id content_item_name only if the layout has one. It reuses
         * the menu's text colors for content items.
         */
        private fun applyContantItem(position:Int, holder: SliderViewHolder){
            val  isSelect = (position == currentSelectIndex)

            val name = holder.itemView.findViewById<CheckedTextView>(R.id.content_item_name)

            name?.apply {
                isChecked = isSelect
                // 绘制文字选择效果
                setTextColor(if (isSelect) menuItemAttr.selectTextColor else menuItemAttr.textColor)
            }
        }

    }


    inner class MenuAdapter(
        val layoutRes: Int,
        val count: Int,
        val onBindView: (SliderViewHolder, position: Int) -> Unit,
        val onItemClick: (SliderViewHolder, position: Int) -> Unit) : RecyclerView.Adapter<SliderViewHolder>() {


        /**
         * Starts at 0, so the first row is selected and reported on first bind.
         */
        private var currentSelectIndex = 0


        private var lastSelectIndex = -1


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {

            // Every menu item gets the fixed width and height from menuItemAttr, whatever the
            // inflated layout declares.
            val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)

            // 设置item的宽高
            view.layoutParams = RecyclerView.LayoutParams(
                this@SliderView.menuItemAttr.width,
                this@SliderView.menuItemAttr.height
            )
            // 设置菜单字体的颜色
            view.findViewById<TextView>(R.id.menu_item_title)?.setTextColor(this@SliderView.menuItemAttr.textColor)
            return SliderViewHolder(
                view
            )
        }


        override fun getItemCount(): Int {

            return count
        }

        /**
         * Selection styling is applied before onBindView, so the caller's binding can override it.
         */
        override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {

            // 绘制item点击效果
            holder.itemView.setOnClickListener {
                // The click does not call onItemClick itself. The callback fires when the rebind
                // of the clicked row meets the check below.
                currentSelectIndex = position
                notifyItemChanged(position)
                notifyItemChanged(lastSelectIndex)
            }
            // 绘制初始选择的item
            if (currentSelectIndex == position && lastSelectIndex != position){
                //回调
                onItemClick(holder,position)
                // Recording the row keeps later rebinds of the same row, such as scrolling it back
                // into view, from firing the callback again.
                lastSelectIndex = currentSelectIndex
            }


            // 应用item的配置
            applyItemAttr(position, holder)
            // 绘制item内容
            onBindView(holder, position)
        }


        /**
         * 应用item的配置
         */
        private fun applyItemAttr(position: Int, holder: SliderViewHolder) {

            var isSelect = (position == currentSelectIndex)
            val title = holder.itemView.findViewById<TextView>(R.id.menu_item_title)

            title?.apply {
                val textSize = if (isSelect) menuItemAttr.selectTextSize else menuItemAttr.textSize
                // Sizes are set in raw pixels, so menuItemAttr text sizes are expected in px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }

            // 绘制文字选择效果
            title?.setTextColor(if (isSelect) menuItemAttr.selectTextColor else menuItemAttr.textColor)
            // 绘制背景选择效果
            holder.itemView.setBackgroundColor(if (isSelect) menuItemAttr.selectBackgroundColor else menuItemAttr.normalBackgroundColor)

            // Setting isSelected lets selector colors or drawables on the title follow the
            // selection state.
            title?.isSelected = isSelect
        }
    }


}
