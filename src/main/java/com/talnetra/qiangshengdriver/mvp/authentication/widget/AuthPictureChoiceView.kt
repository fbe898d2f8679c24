/*
 * Shows an upload slot with a placeholder drawable and an upload prompt until an image is
 * supplied. The image is either an existing local file or a URL, and Glide draws it with 12dp
 * rounded corners. imageFile records only local files: placeholder resets and URL loads set it to
 * null, so getImageFile is non-null only after setImageFile succeeds with an existing file. Each
 * image state also switches between the upload prompt and the change icon.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talnetra.qiangshengdriver.R
import java.io.File

class AuthPictureChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvName: TextView
    private val ivPicture: ImageView
    private val llUpload: View
    private val ivChange: ImageView

    /**
     * This drawable can be overridden by attribute index 1. It is used both as the empty-state
     * image and as Glide's placeholder while a load is in progress.
     */
    private var placeholderRes = R.drawable.ic_identity_card_front
    private var imageFile: File? = null

    init {
        inflate(context, R.layout.layout_auth_picture_choice, this)
        tvName = findViewById(R.id.tvAuthPictureName)
        ivPicture = findViewById(R.id.ivAuthPicture)
        llUpload = findViewById(R.id.llAuthPictureUpload)
        ivChange = findViewById(R.id.ivAuthPictureChange)

        attrs?.let {
            // Styleable indices: 0 name, 1 placeholder drawable
            val array = context.obtainStyledAttributes(it, R.styleable.AuthPictureChoiceView)
            tvName.text = array.getString(0).orEmpty()
            placeholderRes = array.getResourceId(1, placeholderRes)
            array.recycle()
        }
        showPlaceholder()
    }

    fun setName(name: CharSequence?) {
        tvName.text = name
    }

    fun getImageFile(): File? = imageFile

    fun showPlaceholder() {
        imageFile = null
        // Clearing cancels any pending Glide request for this view, so a load that finishes late
        // cannot replace the placeholder.
        Glide.with(this).clear(ivPicture)
        ivPicture.setImageResource(placeholderRes)
        llUpload.visibility = View.VISIBLE
        ivChange.visibility = View.GONE
    }

    fun setImageFile(file: File?) {
        // A missing file is treated the same as null and resets the slot to its empty state.
        if (file == null || !file.exists()) {
            showPlaceholder()
            return
        }
        imageFile = file
        // With both caches bypassed, each call decodes the file afresh instead of reusing a cached
        // bitmap for the same path.
        Glide.with(this)
            .load(file)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(dp(12))))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(placeholderRes)
            .into(ivPicture)
        llUpload.visibility = View.GONE
        ivChange.visibility = View.VISIBLE
    }

    fun setImageUrl(url: String?) {
        if (url.isNullOrBlank()) {
            showPlaceholder()
            return
        }
        // Remote images are not tracked as files, so callers must keep the URL themselves.
        imageFile = null
        Glide.with(this)
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(dp(12))))
            .placeholder(placeholderRes)
            .into(ivPicture)
        llUpload.visibility = View.GONE
        ivChange.visibility = View.VISIBLE
    }

    /**
     * The same listener goes on the picture and the change icon. Setting a listener makes a view
     * clickable, so call setReadOnly after this.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        ivPicture.setOnClickListener(listener)
        ivChange.setOnClickListener(listener)
    }

    fun setReadOnly(readOnly: Boolean) {
        isClickable = !readOnly
        ivPicture.isClickable = !readOnly
        ivChange.isClickable = !readOnly
        // Leaving read-only mode restores clickability only. The prompt or change icon reappears
        // on the next showPlaceholder, setImageFile or setImageUrl call.
        if (readOnly) {
            llUpload.visibility = View.GONE
            ivChange.visibility = View.GONE
        }
    }

    /**
     * The conversion truncates toward zero: at density 2.75, dp(12) gives 33.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
