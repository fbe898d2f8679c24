/*
 * Builds a toolbar with left, center and right slots, each showing either a text view or an image
 * view that is created on first use and added as a gravity-positioned child. The constructor reads
 * colors, sizes, texts, icons and flags from XML attributes into fields, then sends any given
 * values through the same public setters that calling code uses later. In each slot the icon
 * setter and the text setter set the other view to GONE, so the most recent call decides what is
 * shown. Click listeners attach only to views a setter has already created. Sizes are kept in
 * pixels and turned into sp for text through px2sp.
 */
package com.talnetra.common.common.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.talnetra.common.R

/**
 * Extends the AppCompat Toolbar, so the slot views are Toolbar children laid out by the gravity in
 * their LayoutParams.
 */
class CustomToolBar : Toolbar {
    /**
     * Slot views stay null until the matching setter first runs; once created they are reused, and
     * only their visibility and content change.
     */
    private var mCenterTextView: AppCompatTextView? = null
    private var mLeftTextView: AppCompatTextView? = null
    private var mRightTextView: AppCompatTextView? = null
    private var mCenterImageView: ImageView? = null//中间放置图片
    private var mLeftButtonView: ImageButton? = null
    private var mRightButtonView: ImageButton? = null
    /**
     * Drawable placed to the right of the right text when isRightWithIcon is set; it is loaded
     * once, when the right text view is first built.
     */
    private var mRightIcon: Drawable? =  null
    private var mCenterBold: Boolean = true
    private var mCenterText: CharSequence? = null
    private var mLeftText: CharSequence? = null
    private var mRightText: CharSequence? = null

    /**
     * Colors and sizes are applied only when a text view is first created; the reuse branches in
     * the text setters do not apply them again.
     */
    private var mCenterTextColor = 0
    private var mLeftTextColor = 0
    private var mRightTextColor = 0

    /**
     * Sizes are in pixels; defaults come from dp2px, e.g. 16 dp at density 3.0 gives (48 +
     * 0.5).toInt() = 48 px.
     */
    private var mCenterTextSize = 0
    private var mLeftTextSize = 0
    private var mRightTextSize = 0
    private var mCenterDrawable: Drawable? = null
    private var mLeftDrawable: Drawable? = null
    private var mRightDrawable: Drawable? = null
    /**
     * Read only by setRightText while it builds the right text view, so it must be set before that
     * call.
     */
    private var isRightWithIcon: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // All attributes are read into fields before any setter runs, because the text setters
        // style new views from the color, size and flag fields.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolBar)

        mCenterText = typedArray.getString(R.styleable.CustomToolBar_centerText)
        mLeftText = typedArray.getString(R.styleable.CustomToolBar_leftText)
        mRightText = typedArray.getString(R.styleable.CustomToolBar_rightText)

        mCenterTextColor = typedArray.getColor(
            R.styleable.CustomToolBar_centerTextColor,
            ContextCompat.getColor(context, R.color.textColorBlack)
        )
        mLeftTextColor = typedArray.getColor(
            R.styleable.CustomToolBar_leftTextColor,
            ContextCompat.getColor(context, R.color.textColorPrimary)
        )
        mRightTextColor = typedArray.getColor(
            R.styleable.CustomToolBar_rightTextColor,
            ContextCompat.getColor(context, R.color.textColorPrimary)
        )

        mCenterTextSize = typedArray.getDimensionPixelSize(
            R.styleable.CustomToolBar_centerTextSize,
            dp2px(this, 16)
        )
        mLeftTextSize =
            typedArray.getDimensionPixelSize(R.styleable.CustomToolBar_leftTextSize, dp2px(this,14))
        mRightTextSize = typedArray.getDimensionPixelSize(
            R.styleable.CustomToolBar_rightTextSize,
            dp2px(this,14)
        )

        mCenterDrawable = typedArray.getDrawable(R.styleable.CustomToolBar_centerIcon)
        mLeftDrawable = typedArray.getDrawable(R.styleable.CustomToolBar_leftIcon)
        mRightDrawable = typedArray.getDrawable(R.styleable.CustomToolBar_rightIcon)
        isRightWithIcon = typedArray.getBoolean(R.styleable.CustomToolBar_rightWithIcon, false)

        mCenterBold =  typedArray.getBoolean(R.styleable.CustomToolBar_centerBold, true)

        // The order decides which view wins when XML gives both text and icon for a slot: left and
        // right text are set before their icons, so an icon hides the text, while center text is
        // set after the center icon, so the text hides the image.
        if (mLeftText != null) {
            setLeftText(mLeftText!!)
        }

        if (mRightText != null) {
            setRightText(mRightText!!)
        }

        if(mCenterDrawable!=null){
            setCenterIcon(mCenterDrawable!!)
        }

        if(mLeftDrawable!=null){
            setLeftIcon(mLeftDrawable!!)
        }

        if(mRightDrawable!=null){
            setRightIcon(mRightDrawable!!)
        }

        if(mCenterText!= null){
            setCenterText(mCenterText!!)
        }

        // Recycled only after the last read, once the strings and drawables are held in fields.
        typedArray.recycle()
    }

    /**
     * 右布局点击事件
     */
    fun setRightIconClickListener(listener: OnClickListener) {
        // The listener is dropped if setRightIcon has not yet created the button, so call this
        // after setting the icon.
        if (mRightButtonView != null) {
            mRightButtonView!!.setOnClickListener(listener)
        }
    }

    /**
     * 左布局点击事件
     */
    fun setLeftIconClickListener(listener: OnClickListener) {
        // Same rule: attaches only once setLeftIcon has created the left button.
        if (mLeftButtonView != null) {
            mLeftButtonView!!.setOnClickListener(listener)
        }
    }

    /**
     * 右文字点击事件
     */
    fun setRightTextClickListener(listener: OnClickListener) {
        // Attaches only once setRightText has created the right text view.
        if (mRightTextView != null) {
            mRightTextView!!.setOnClickListener(listener)
        }
    }

    /**
     * 左文字点击事件
     */
    fun setLeftTextClickListener(listener: OnClickListener) {
        // Attaches only once setLeftText has created the left text view.
        if (mLeftTextView != null) {
            mLeftTextView!!.setOnClickListener(listener)
        }
    }

    /**
     * 右布局图片,资源id
     */
    fun setRightIcon(resId: Int) {
        // A null drawable leaves the right slot unchanged.
        val d = ContextCompat.getDrawable(context,resId)
        if (d != null) {
            setRightIcon(d)
        }
    }

    /**
     * 右布局图片,drawable
     */
    fun setRightIcon(drawable: Drawable) {

        // The flag only skips a redundant visibility write; whichever branch runs, the button ends
        // up VISIBLE.
        var visible = false
        if (mRightButtonView == null) {
            // Styled with the Toolbar navigation button attribute, the same one used for the left
            // and right text views.
            mRightButtonView = ImageButton(context, null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle)
            if (null != mRightButtonView) {
                mRightButtonView!!.scaleType = ImageView.ScaleType.CENTER
                mRightButtonView!!.isClickable = true
                addSimpleView(mRightButtonView!!, Gravity.END)
            }
        } else {
            visible = mRightButtonView != null && mRightButtonView!!.visibility == VISIBLE
        }


        if (!visible) {
            if (null != mRightButtonView) mRightButtonView!!.visibility = VISIBLE
        }

        // Here the flag is true when the text view is already GONE; otherwise it is hidden, so
        // after this call only the button shows in the right slot.
        visible = false
        if (mRightTextView != null) {
            visible = mRightTextView != null && mRightTextView!!.visibility == GONE
        }
        if (!visible) {
            if (null != mRightTextView) mRightTextView!!.visibility = GONE
        }
        mRightButtonView?.setImageDrawable(drawable)
    }

    /**
     * 左布局图片,传-1时隐藏
     * @param resId Int
     */
    fun setLeftIcon(resId: Int) {
        // -1 only hides the button; it does not bring back a left text view that an earlier icon
        // call hid.
        if(resId == -1){
            mLeftButtonView?.visibility = GONE
        } else {
            val d = ContextCompat.getDrawable(context,resId)
            if (d != null) {
                setLeftIcon(d)
            }
        }
    }

    /**
     * 左布局图片
     */
    fun setLeftIcon(drawable: Drawable) {
        var visible = false
        if (mLeftButtonView == null) {
            mLeftButtonView = ImageButton(context, null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle)
            if (null != mLeftButtonView) {
                // Padding values here are raw pixels, not dp.
                mLeftButtonView!!.setPadding(10, 10, 10, 10)
                mLeftButtonView!!.isClickable = true
                mLeftButtonView!!.scaleType = ImageView.ScaleType.CENTER
                addSimpleView(mLeftButtonView!!, Gravity.START)
            }
        } else {
            visible = mLeftButtonView != null && mLeftButtonView!!.visibility == VISIBLE
        }

        if (!visible) {
            if (null != mLeftButtonView) mLeftButtonView!!.visibility = VISIBLE
        }
        visible = false
        if (mLeftTextView != null) {
            visible = mLeftTextView != null && mLeftTextView!!.visibility == GONE
        }
        if (!visible) {
            if (null != mLeftTextView) mLeftTextView!!.visibility = GONE
        }
        mLeftButtonView?.setImageDrawable(drawable)
    }

    /**
     * 右文字
     */
    fun setRightText(rightText: Int) {
        setRightText(context.getString(rightText))
    }

    /**
     * 右文字
     */
    fun setRightText(rightText: CharSequence?) {

        // On the first call the view is built, styled and added; later calls only make it visible
        // and replace its text, keeping the first styling.
        if (mRightTextView == null) {
            mRightTextView = AppCompatTextView(
                context,
                null,
                androidx.appcompat.R.attr.toolbarNavigationButtonStyle
            )
            // Loaded whether or not isRightWithIcon is set; it is attached only when that flag is
            // true.
            mRightIcon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.common_ic_history_order_choise,
                null
            )
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size here; with empty bounds it would draw nothing.
            if(mRightIcon!=null)
                mRightIcon!!.setBounds(0,0,mRightIcon!!.getMinimumWidth(),mRightIcon!!.getMinimumHeight())
            if (null != mRightTextView) {
                mRightTextView!!.setPadding(10, 10, dp2px(this,16), 10)
                mRightTextView!!.setSingleLine()
                mRightTextView!!.ellipsize = TextUtils.TruncateAt.END
                mRightTextView!!.setTextColor(mRightTextColor)
                // The textSize setter takes sp, so the pixel size is converted back, e.g. 28 px
                // with scaledDensity 2.0 gives 14 sp.
                mRightTextView!!.textSize = px2sp(this, mRightTextSize)
                mRightTextView!!.gravity = Gravity.CENTER
                mRightTextView!!.isClickable = true
                if (mRightTextView!!.visibility != VISIBLE) {
                    mRightTextView!!.visibility = VISIBLE
                }
                mRightTextView!!.text = rightText
                if(mRightIcon!=null)
                    if(isRightWithIcon){
                        mRightTextView!!.setCompoundDrawables(null,null,mRightIcon,null)
                    }
            }
        } else {
            mRightTextView!!.visibility = VISIBLE
            mRightTextView!!.text = rightText
        }

        // Showing the right text hides the right button, the mirror of setRightIcon.
        if (mRightButtonView != null) {
            if (mRightButtonView!!.visibility != GONE) {
                mRightButtonView!!.visibility = GONE
            }
        }

        // Stores the latest text, including null.
        mRightText = rightText
        // 仅在尚未加入布局时添加
        if (null != mRightTextView && mRightTextView!!.parent == null) {
            // The parent check keeps the view from being added twice; addView on a view that
            // already has a parent throws IllegalStateException.
            addSimpleView(mRightTextView!!, Gravity.END, right = dp2px(this,0))
        }
    }

    fun rightIconShow(isShowing: Boolean) {
    }

    /**
     * 左文字
     */
    fun setLeftText(leftText: Int) {
        setLeftText(context.getString(leftText))
    }

    /**
     * 左文字
     */
    fun setLeftText(leftText: CharSequence?) {
        // Same create-once pattern as setRightText, without a compound drawable.
        if (mLeftTextView == null) {
            mLeftTextView = AppCompatTextView(
                context,
                null,
                androidx.appcompat.R.attr.toolbarNavigationButtonStyle
            )
            if (null != mLeftTextView) {
                // The left text gets 16 dp start padding and 10 raw pixels on the other sides.
                mLeftTextView!!.setPadding(dp2px(this,16), 10, 10, 10)
                mLeftTextView!!.setSingleLine()
                mLeftTextView!!.ellipsize = TextUtils.TruncateAt.END
                mLeftTextView!!.setTextColor(mLeftTextColor)
                mLeftTextView!!.textSize = px2sp(this,mLeftTextSize)
                mLeftTextView!!.gravity = Gravity.CENTER
                mLeftTextView!!.isClickable = true
                if (mLeftTextView!!.visibility != VISIBLE) {
                    mLeftTextView!!.visibility = VISIBLE
                }
                mLeftTextView!!.text = leftText
            }
        } else {
            mLeftTextView!!.visibility = VISIBLE
            mLeftTextView!!.text = leftText
        }
        // Showing the left text hides the left button, so whichever left setter runs last decides
        // the slot.
        if (mLeftButtonView != null) {
            if (mLeftButtonView!!.visibility != GONE) {
                mLeftButtonView!!.visibility = GONE
            }
        }

        mLeftText = leftText
        // 仅在尚未加入布局时添加
        if (null != mLeftTextView && mLeftTextView!!.parent == null) {
            addSimpleView(mLeftTextView!!, Gravity.START,left = dp2px(this,0))
        }
    }

    /**
     * 中间图片,资源id
     */
    fun setCenterIcon(resId: Int) {
        val d = ContextCompat.getDrawable(context,resId)
        if (d != null) {
            setCenterIcon(d)
        }
    }
    /**
     * 中间图片
     */
    fun setCenterIcon(drawable: Drawable) {
        // Same show-image, hide-text logic as setRightIcon, applied to the center slot.
        var visible = false
        if (mCenterImageView == null) {
            mCenterImageView = ImageView(context)
            if (null != mCenterImageView) {
                mCenterImageView!!.scaleType =
                     ImageView.ScaleType.CENTER

            }
            // Added with Gravity.CENTER; Toolbar places a child with horizontal center gravity in
            // the middle of the bar.
            addSimpleView(mCenterImageView!!, Gravity.CENTER)
        } else {
            visible = mCenterImageView != null && mCenterImageView!!.visibility == VISIBLE
        }


        if (!visible) {
            if (null != mCenterImageView) mCenterImageView!!.visibility = VISIBLE
        }

        visible = false
        if (mCenterTextView != null) {
            visible = mCenterTextView != null && mCenterTextView!!.visibility == GONE
        }
        if (!visible) {
            if (null != mCenterTextView) mCenterTextView!!.visibility = GONE
        }

        // Clears the Toolbar's own title text so it does not show next to the center image.
        title = ""

        mCenterImageView?.setImageDrawable(drawable)
    }

    /**
     * 中间文字
     */
    fun setCenterText(centerText: Int) {
        setCenterText(context.getString(centerText))
    }

    /**
     * 中间文字
     */
    fun setCenterText(centerText: CharSequence?) {
        // Null leaves everything unchanged, unlike the left and right text setters, which accept
        // null.
        if (centerText != null) {
            if (mCenterTextView == null) {
                mCenterTextView = AppCompatTextView(context)
                // Applied right after creation so the explicit color, size and bold settings below
                // override the values from the style.
                setMyCenterTextAppearance(context, R.style.TextAppearance_TitleBar_Title)
                if (null != mCenterTextView) {
                    mCenterTextView!!.setSingleLine()
                    mCenterTextView!!.ellipsize = TextUtils.TruncateAt.END
                    mCenterTextView!!.setTextColor(mCenterTextColor)
                    // px2sp uses the system scaled density, so passing the text view here gives
                    // the same result as passing the toolbar.
                    mCenterTextView!!.textSize = px2sp(mCenterTextView!!,mCenterTextSize)
                    mCenterTextView!!.gravity = Gravity.CENTER
                    if (mCenterTextView!!.visibility != VISIBLE) {
                        mCenterTextView!!.visibility = VISIBLE
                    }
                    // Bold is applied only at creation; later calls keep the typeface set by the
                    // first call.
                    if(mCenterBold){
                        mCenterTextView!!.typeface = Typeface.DEFAULT_BOLD
                    }
                    mCenterTextView!!.text = centerText
                }
                if (mCenterImageView != null) {
                    if (mCenterImageView!!.visibility != GONE) {
                        mCenterImageView!!.visibility = GONE
                    }
                }


                mCenterText = centerText
                if (null != mCenterTextView) {
                    addSimpleView(mCenterTextView!!, Gravity.CENTER)
                }
            } else {
                // Reuse path: shows the text and hides any center image, as the first-creation
                // branch does.
                mCenterTextView!!.visibility = VISIBLE
                mCenterImageView?.visibility = GONE
                mCenterTextView!!.text = centerText
            }
        }
    }

    /**
     * 中间字体样式
     * @param context Context
     * @param resId Int
     */
    fun setMyCenterTextAppearance(context: Context, resId: Int) {
        // Has no effect before setCenterText has created the view; the first setCenterText applies
        // the default appearance itself.
        if (mCenterTextView != null) {
            mCenterTextView!!.setTextAppearance(context, resId)
        }
    }

    /**
     * Wraps the child in Toolbar LayoutParams sized to its content with the given gravity; the
     * margin arguments are in dp.
     */
    private fun addSimpleView(v: View, gravity: Int, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT, gravity
        )
        // Each margin goes through dp2px, e.g. left = 8 at density 2.0 gives a 16 px margin, and
        // zero stays zero.
        params.setMargins(dp2px(this, left), dp2px(this, top), dp2px(this, right), dp2px(this, bottom))
        addView(v, params)

    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 14 dp at density 2.625
     * gives 36.75 + 0.5 = 37.25, so 37 px.
     */
    fun dp2px(view: View,dp: Int): Int {
        return (dp * view.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Inverse of dp2px with the same rounding, e.g. 37 px at density 2.625 gives about 14.1 + 0.5,
     * so 14 dp.
     */
    fun px2dp(view: View,px: Int): Int {
        return (px / view.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Divides by the system scaled density, so the view argument does not affect the result, e.g.
     * 42 px at scaledDensity 3.0 gives 14.0f.
     */
    fun px2sp(view: View,px: Int): Float {
        return (px / Resources.getSystem().displayMetrics.scaledDensity).toFloat()
    }


}
