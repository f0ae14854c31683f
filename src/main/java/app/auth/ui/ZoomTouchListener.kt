package app.auth.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class ZoomTouchListener(
    private val imageView: ImageView,
    private val recyclerView: RecyclerView?
) : View.OnTouchListener {

    private val matrix: Matrix = Matrix()
    private val savedMatrix: Matrix = Matrix()
    private val scaleDetector = ScaleGestureDetector(imageView.context, ScaleListener())
    private val gestureDetector = GestureDetector(imageView.context, DoubleTapListener())

    private var minScale = 1f
    private var scale = 1f

    private var lastX = 0f
    private var lastY = 0f

    private val imageRect = RectF()
    private val viewRect = RectF()

    private var animator: ValueAnimator? = null

    init {
        // Fit image initially after view layout
        imageView.post {
            fitInitially()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // While a pinch is in progress the event is consumed here, so the double-tap detector and
        // the one-finger drag never see two-finger movement.
        if (scaleDetector.isInProgress) return true
        gestureDetector.onTouchEvent(event)

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(matrix)
                lastX = event.x
                lastY = event.y
                // mark recyclerView don't intercept
                if (scale > 1f) {
                    recyclerView?.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // mark recyclerView don't intercept
                recyclerView?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                dragImage(event)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // The parent list regains interception on release only when the image is not
                // zoomed.
                if (scale <= 1f) recyclerView?.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Save matrix, so zoom can continue from current position
                savedMatrix.set(matrix)
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }

        return true
    }

    private fun fitToView(drawable: Drawable) {
        val viewWidth = imageView.width.toFloat()
        val viewHeight = imageView.height.toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        val scaleX = viewWidth / drawableWidth
        val scaleY = viewHeight / drawableHeight

        // Never below 1, so a large image is not shrunk, only a small one enlarged. For example, a
        // 1080x1920 view with a 540x960 drawable gives 2; a 2160x3840 drawable gives 0.5, clamped
        // to 1.
        minScale = max(1f, min(scaleX, scaleY))


        matrix.reset()

        // Scale to fit view
        matrix.setScale(minScale, minScale)

        // Center the image
        val dx = (viewWidth - (drawableWidth * minScale)) / 2
        val dy = (viewHeight - (drawableHeight * minScale)) / 2

        matrix.postTranslate(dx, dy)

        imageView.imageMatrix = matrix
        savedMatrix.set(matrix)

        // The fitted state is recorded as scale 1, independent of the absolute factor held in
        // minScale.
        scale = 1f
    }

    private fun fitInitially() {
        val drawable = imageView.drawable ?: return

        // The image matrix only takes effect with the MATRIX scale type.
        imageView.scaleType = ImageView.ScaleType.MATRIX

        fitToView(drawable)
    }

    /**
     * Allows image to be dragged with one finger when zoomed.
     * Image cannot leave the visible view boundaries.
     */
    private fun dragImage(event: MotionEvent) {
        if (scaleDetector.isInProgress) return
        if (scale > 1f) {

            val dx = event.x - lastX
            val dy = event.y - lastY

            // The drag starts from savedMatrix, and savedMatrix and lastX/lastY are refreshed
            // after every move, so each dx/dy is only the movement since the previous event.
            val tmpMatrix = Matrix(savedMatrix)
            tmpMatrix.postTranslate(dx, dy)

            constrainMatrix(tmpMatrix) // Constrain first

            // ---- Decide to intercept RecyclerView touches ----
            imageView.drawable?.let {
                imageRect.set(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat())
            }
            matrix.mapRect(imageRect)
            // Lets the parent list take the gesture when the image is no wider than the view, or
            // when an edge is already reached and the finger drags toward it, e.g. left edge
            // showing and dx > 0.
            if (imageRect.width() <= viewRect.width()) {
                recyclerView?.requestDisallowInterceptTouchEvent(false)
            } else if (!isEdgeVisible(matrix)) {
                recyclerView?.requestDisallowInterceptTouchEvent(true)
            } else if ((imageRect.left >= 0 && dx > 0) || (imageRect.right <= imageView.width && dx < 0)) {
                recyclerView?.requestDisallowInterceptTouchEvent(false)
            } else
                recyclerView?.requestDisallowInterceptTouchEvent(true)

            // ---- Apply constrained matrix ----
            matrix.set(tmpMatrix)
            imageView.imageMatrix = matrix

            savedMatrix.set(matrix)

            lastX = event.x
            lastY = event.y
        }
    }

    private fun isEdgeVisible(matrix: Matrix): Boolean {
        val drawable = imageView.drawable ?: return true
        val imageRect = RectF(
            0f,
            0f,
            drawable.intrinsicWidth.toFloat(),
            drawable.intrinsicHeight.toFloat()
        )
        matrix.mapRect(imageRect)

        val viewRect = RectF(
            0f,
            0f,
            imageView.width.toFloat(),
            imageView.height.toFloat()
        )

        // True when either horizontal image edge lies on or inside the view.
        return imageRect.left >= viewRect.left || imageRect.right <= viewRect.right
    }

    /**
     * Keeps the image inside the bounds of the view.
     * On an axis where the image is smaller than the view, the image is centered.
     */
    private fun constrainMatrix(matrix: Matrix) {
        val drawable: Drawable = imageView.drawable ?: return
        imageRect.set(
            0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()
        )
        viewRect.set(
            0f, 0f, imageView.width.toFloat(), imageView.height.toFloat()
        )
        matrix.mapRect(imageRect)

        // Vertical
        if (imageRect.height() > viewRect.height()) {
            // A side taller than the view is shifted back so no gap opens at the top or bottom.
            if (imageRect.top > 0) matrix.postTranslate(0f, -imageRect.top)
            else if (imageRect.bottom < viewRect.height()) matrix.postTranslate(
                0f, viewRect.height() - imageRect.bottom
            )
        } else {
            // Centering offset. For a view height of 1000, an image height of 600 and top 50: dy =
            // 200 - 50 = 150, which puts top at 200.
            val dy = (viewRect.height() - imageRect.height()) / 2 - imageRect.top
            matrix.postTranslate(0f, dy)
        }

        // Horizontal
        if (imageRect.width() > viewRect.width()) {
            if (imageRect.left > 0) matrix.postTranslate(-imageRect.left, 0f)
            else if (imageRect.right < viewRect.width()) matrix.postTranslate(
                viewRect.width() - imageRect.right, 0f
            )

            // A wider-than-view image must not be recentred horizontally.
            return
        }

        val dx = (viewRect.width() - imageRect.width()) / 2 - imageRect.left
        matrix.postTranslate(dx, 0f)
    }

    /**
     * Allows zoom between min 0.8x and max 6x
     */
    private inner class ScaleListener :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // we like to handle recycleView scale by ourselves
            recyclerView?.requestDisallowInterceptTouchEvent(true)
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is relative to the previous scale event, so factors compound, e.g. 2 *
            // 1.1 = 2.2.
            val newScale = scale * detector.scaleFactor

            // An event that would pass 6 is dropped entirely and leaves the matrix unchanged.
            if (newScale <= 6f) {
                val factor = newScale.coerceIn(0.8f, 6f) / scale
                scale *= factor

                // Only this event's factor is applied on top of savedMatrix, which is then
                // updated, so the total zoom accumulates across events.
                matrix.set(savedMatrix)

                matrix.postScale(
                    factor, factor, detector.focusX, detector.focusY
                )

                constrainMatrix(matrix)

                imageView.imageMatrix = matrix
                savedMatrix.set(matrix)
            }
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // Snap to 1x or 4x
            if (scale < 1f)
                // Below 1 the image animates back to the fit; above 4 it animates down to 4.
                animateToMin()
            else if (scale > 4f)
                zoomInCenter()

            // This stores the matrix at the start of any animation; onAnimationEnd overwrites it
            // with the final state.
            savedMatrix.set(matrix)
        }
    }

    /**
     * Handle matrix state transitions with animations:
     * 1. Switching between default view and zoomed view (double tap, overzoom)
     * 2. Internal transitions between different zoom levels
     *
     * These animations ensure smooth visual feedback when the image scale or position changes.
     */

    /**
     * Toggles zoom with an animation on double-tap
     */
    private inner class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean = toggleZoom(e)
    }

    /**
     * Animates either back to the fitted view or to a fixed 3x zoom around the tap point
     */
    private fun toggleZoom(e: MotionEvent): Boolean {

        val originalState = Matrix(matrix)
        val animDst = Matrix()

        if (scale > 1f) {
            // 🔁 Reset zoom
            scale = minScale
            val drawable = imageView.drawable ?: return false

            fitToView(drawable)

            animDst.set(matrix)          // target state
            // fitToView writes matrix directly, so the start state is restored before animating
            // toward the fitted target.
            matrix.set(originalState) // restore start
        } else {
            // 🔍 Zoom in (3×)
            val targetScale = 3f
            scale = targetScale

            animDst.set(matrix) // original state
            // The scale is around the tap point. From the fitted state this gives a 3x step, and the
            // target is not passed through constrainMatrix.
            animDst.postScale(
                targetScale,
                targetScale,
                e.x,
                e.y
            )
        }

        animateMatrix(originalState, animDst)


        return true
    }

    /**
     * Zoom into current image to fixed 4x, starting from current scale
     */
    private fun zoomInCenter() {

        val originalState = Matrix(matrix)
        val animDst = Matrix(matrix)

        val drawable = imageView.drawable ?: return

        //region Rect of image mapped by the current matrix
        val imageRect =
            RectF(
                0f,
                0f,
                drawable.intrinsicWidth.toFloat(),
                drawable.intrinsicHeight.toFloat()
            ).apply {
                matrix.mapRect(this)
            }
        //endregion


        // 2️⃣ Define center of the screen
        val cx = imageView.width / 2f
        val cy = imageView.height / 2f
        // create matrix
        val targetScale = 4f          // final zoom factor
        // This is relative to the current zoom, e.g. scale 5 gives 0.8, applied around the view
        // centre.
        val relativeScale = targetScale / scale

        animDst.set(matrix)
        animDst.postScale(relativeScale, relativeScale, cx, cy)


        //region Constrain target matrix
        constrainMatrix(animDst)
        //endregion

        animateMatrix(originalState, animDst)

        // scale takes the target value immediately, while the animation is still running.
        scale = targetScale
    }

    /**
     * Reset zoom to min, start from current image state
     */
    private fun animateToMin() {

        val originalState = Matrix(matrix)
        val animDst = Matrix()

        scale = minScale
        val drawable = imageView.drawable ?: return

        fitToView(drawable)

        animDst.set(matrix)          // target state
        matrix.set(originalState) // restore start

        animateMatrix(originalState, animDst)
    }

    /**
     * Animate from current Matrix to target Matrix.
     * @param fromMatrix initial Matrix (start of animation)
     * @param toMatrix   target Matrix (end of animation)
     */
    private fun animateMatrix(fromMatrix: Matrix, toMatrix: Matrix) {
        // Cancelling fires onAnimationEnd, which saves the current matrix before the new animation
        // starts from it.
        animator?.cancel() // cancel any previous animation
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val t = valueAnimator.animatedValue as Float
                val interpolated = Matrix()
                interpolateMatrix(fromMatrix, toMatrix, t, interpolated)
                matrix.set(interpolated)
                imageView.imageMatrix = matrix
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    savedMatrix.set(matrix) // store final state
                    animator = null
                }
            })
            start()
        }
    }

    /**
     * Interpolates any 3x3 transformation matrix between two states.
     *
     * Typical usage:
     *  - [from] is the current matrix state (initial animation frame)
     *  - [to]   is the target matrix (final animation frame)
     *
     * Matrix is decomposed into its 9 elements and linearly interpolated:
     *   v[i] = from[i] + (to[i] - from[i]) * t
     *
     * @param from initial matrix (start of animation)
     * @param to target matrix (end of animation)
     * @param t interpolation factor (0f → from, 1f → to)
     * @param result destination matrix that will store the interpolated state
     */
    private fun interpolateMatrix(from: Matrix, to: Matrix, t: Float, result: Matrix) {
        val fromValues = FloatArray(9)
        val toValues = FloatArray(9)
        val resultValues = FloatArray(9)
        from.getValues(fromValues)
        to.getValues(toValues)

        for (i in 0..8) {
            // Element-wise linear blend. A scale element going from 1 to 3 is 2 at t = 0.5, with
            // translation blended the same way.
            resultValues[i] = fromValues[i] + (toValues[i] - fromValues[i]) * t
        }
        result.setValues(resultValues)
    }

}
