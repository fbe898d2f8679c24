/*
 * Renders a five-step progress header in which each step has a circle and a label, and the step
 * whose 1-based position equals the current step gets the active circle background and white label
 * text. All other steps get the inactive drawable and the unselected colour. The constructor
 * inflates the layout, applies the background and padding, and collects the views in step order.
 * It then reads the initial step from the first styleable attribute, defaulting to the identity
 * step, and passes it to setCurrentStep, which callers can invoke again later to move the
 * highlight.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talnetra.qiangshengdriver.R

class AuthStepHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val circles: List<TextView>
    private val labels: List<TextView>

    init {
        inflate(context, R.layout.layout_auth_step_header, this)
        setBackgroundResource(R.drawable.auth_bg_step_header)
        setPadding(dp(14), dp(14), dp(14), dp(10))

        // Order matters: list index i is treated as step number i + 1 in setCurrentStep, so circle
        // n and label n must sit at the same index.
        circles = listOf(
            findViewById(R.id.tvAuthStep1),
            findViewById(R.id.tvAuthStep2),
            findViewById(R.id.tvAuthStep3),
            findViewById(R.id.tvAuthStep4),
            findViewById(R.id.tvAuthStep5)
        )
        labels = listOf(
            findViewById(R.id.tvAuthStepLabel1),
            findViewById(R.id.tvAuthStepLabel2),
            findViewById(R.id.tvAuthStepLabel3),
            findViewById(R.id.tvAuthStepLabel4),
            findViewById(R.id.tvAuthStepLabel5)
        )

        val currentStep = if (attrs == null) {
            STEP_IDENTITY
        } else {
            context.obtainStyledAttributes(attrs, R.styleable.AuthStepHeaderView).run {
                // First attribute of the styleable holds the initial step
                val step = getInt(0, STEP_IDENTITY)
                // The value is copied out before recycle(), because the TypedArray must not be
                // read once it has been returned.
                recycle()
                step
            }
        }
        setCurrentStep(currentStep)
    }

    /**
     * A step outside 1..5 matches no view, so every circle and label then shows the inactive
     * style.
     */
    fun setCurrentStep(step: Int) {
        circles.forEachIndexed { index, circle ->
            val stepNumber = index + 1
            circle.setBackgroundResource(
                if (stepNumber == step) R.drawable.auth_bg_step_circle_active
                else R.drawable.auth_bg_step_circle_inactive
            )
        }
        labels.forEachIndexed { index, label ->
            val stepNumber = index + 1
            label.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (stepNumber == step) R.color.white else R.color.auth_step_label_unselected
                )
            )
        }
    }

    /**
     * Converts dp to pixels by truncating, not rounding; for example, 14 at density 2.75 gives
     * 38.5, which becomes 38.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        const val STEP_IDENTITY = 1
        const val STEP_DRIVER = 2
        const val STEP_DRIVERING = 3
        const val STEP_CERTIFICATE = 4
        const val STEP_TRANSPORT = 5
    }
}
