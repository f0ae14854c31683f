/*
 * A RelativeLayout that, on its first layout pass, builds a 3x3 grid of image tiles slightly
 * larger than itself, a horizontal fade band and a zero-height strip over the center tile, then
 * asks the image loader for an image of the enlarged grid size. The constructor converts dp sizes
 * and adds the measuring and gradient views. onLayout calls initTiles, which runs only once
 * because of laidOut. A handler task starts the animator three seconds after that first layout and
 * is removed on detach. setIImageLoader must be called before the first layout, because initTiles
 * calls methods on imageLoader.
 */
package com.dornenex.dmsplash;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TileAnimationView extends RelativeLayout {

    private ImageLoader imageLoader;

    private final Tile[][] tiles = Tile.createGrid();
    /**
     * Set by the first initTiles call, so later layout passes do not add duplicate views or
     * schedule the animation again.
     */
    private boolean laidOut = false;
    private ImageView measureView, gradientView;
    private final List<View> tileViews = new ArrayList<>();
    private View centerTile;
    private View centerStrip;
    /**
     * Holds a separate copy of each tile's params keyed by its view, so each tile's starting
     * position stays available even if the live params are changed.
     */
    private final Map<View,LayoutParams> tileParams = new HashMap<>();
    /**
     * Distance in pixels (20dp) by which the grid overhangs each edge of this view.
     */
    private int margin;
    private int highlightColor;
    private float gapWidth;

    private String imageUrl;
    private TileAnimator animator;
    Handler handler = new Handler();
    /**
     * Runs on the handler's thread and does nothing while no animator is set.
     */
    Runnable animationTask = new Runnable() {
        @Override
        public void run() {
             if (animator != null) {
                 animator.start();
             }
        }
    };

    public TileAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getResources();
        // Converts 10dp to pixels for this screen, for example 30px at a density of 3.0.
        gapWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, res.getDisplayMetrics());
        int brakMarginDp=20;

        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, brakMarginDp, res.getDisplayMetrics());
        setBackgroundColor(Color.WHITE);
        createViews();
    }

    public void setIImageLoader (ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass positions the children first, so the sizes read in initTiles are current.
        super.onLayout(changed, l, t, r, b);
        initTiles();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending start so the animator is not started after the view has left the window.
        handler.removeCallbacks(animationTask);
        super.onDetachedFromWindow();
    }

    private void scheduleAnimation(){
        handler.postDelayed(animationTask,3000);
    }

    private void initTiles(){
        if (laidOut) return;
        laidOut = true;
        scheduleAnimation();
        layoutGradient();
        addTileViews();
        positionTiles();
        imageLoader.addLoadListener(new LoadListener() {
            @Override
            public void onLoad(Builder result) {

            }

        });
        // The requested size covers the whole overhanging grid, for example a 1080x1920 view with
        // a 60px margin asks for 1200x2040.
        imageLoader.load(getContext(), imageUrl, (getWidth() + margin * 2), (getHeight() + margin * 2));
    }

    private void createViews(){
        measureView = new ImageView(getContext());
        gradientView = new ImageView(getContext());
        measureView.setScaleType(ImageView.ScaleType.FIT_XY);
        measureView.setVisibility(INVISIBLE);
        gradientView.setVisibility(VISIBLE);
        gradientView.setBackgroundColor(Color.TRANSPARENT);
        addView(measureView);
        addView(gradientView);
    }

    private void layoutGradient(){
        LayoutParams params= (LayoutParams) measureView.getLayoutParams();
        // Centers the measure view using its current size and this view's size.
        params.leftMargin=(getWidth() - measureView.getWidth()) /2;
        params.topMargin = (getHeight() - measureView.getHeight()) /2;
        params.height = LayoutParams.WRAP_CONTENT;
        params.width = LayoutParams.WRAP_CONTENT;
        measureView.setLayoutParams(params);
        // The band takes the measure view's position but spans the full width at the measure
        // view's height.
        LayoutParams bars = copyLayoutParams(params);
        bars.width = getWidth();
        bars.height = measureView.getHeight();
        gradientView.setLayoutParams(bars);
        // opaque white in the middle, fading to fully transparent white at both ends
        int whiteArgb = 0xFFFFFFFF;
        int transparentArgb = 0x00FFFFFF;
        // Nineteen stops with seventeen whites leave eighteen equal segments, so only the first
        // and last eighteenth of the width fade.
        GradientDrawable gradientDrawable= new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{transparentArgb, whiteArgb,whiteArgb,whiteArgb,whiteArgb,whiteArgb,whiteArgb,whiteArgb,
                        whiteArgb,whiteArgb,whiteArgb,whiteArgb,whiteArgb,whiteArgb,whiteArgb,whiteArgb,whiteArgb,
                        whiteArgb, transparentArgb});
        gradientView.setBackground(gradientDrawable);
    }

    private void addTileViews(){
        // The nine views are added in row-major order, so positionTiles finds row r, column c at
        // index r*3+c.
        for (int tile = 0; tile < 9; tile++) {
            ImageView v = new ImageView(getContext());
            v.setScaleType(ImageView.ScaleType.FIT_XY);
            tileViews.add(v);
            addView(v);
        }
    }

    private void positionTiles(){
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                View v = tileViews.get(row * 3 + col);
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                lp.addRule(ALIGN_PARENT_TOP);
                // Each tile is a third of the enlarged size: with width 1080 and margin 60,
                // (1080+120)/3 = 400, and column 2 starts at 800-60 = 740 and ends at 1140.
                lp.width = (getWidth() + margin * 2) / 3;
                lp.height = (getHeight() + margin * 2) / 3;
                lp.topMargin = lp.height * row;
                lp.leftMargin = lp.width * col;
                lp.topMargin -= margin;
                lp.leftMargin -= margin;
                v.setLayoutParams(lp);
                tileParams.put(v, copyLayoutParams(lp));
                // Index 4 is the center tile, which gets the strip.
                if (row == 1 && col == 1) {
                    centerTile = v;
                    addCenterStrip(lp);
                }
            }
        }
    }

    private void addCenterStrip(LayoutParams lp) {
        centerStrip = new ImageView(getContext());
        LayoutParams strip = copyLayoutParams(lp);
        // The strip keeps the center tile's position and width but starts with no height.
        strip.height = 0;
        centerStrip.setLayoutParams(strip);
        centerStrip.setBackgroundColor(highlightColor);
        addView(centerStrip);
    }

    /**
     * Builds new params with the same size, four margins and all RelativeLayout rules.
     */
    private static LayoutParams copyLayoutParams(LayoutParams lp) {
        LayoutParams copy = new LayoutParams(lp.width, lp.height);
        copy.leftMargin = lp.leftMargin;
        copy.topMargin = lp.topMargin;
        copy.rightMargin = lp.rightMargin;
        copy.bottomMargin = lp.bottomMargin;
        int[] rules = lp.getRules();
        // The rules array is indexed by verb, so each entry is copied back under the same verb.
        for (int i = 0; i < rules.length; i++) {
            copy.addRule(i, rules[i]);
        }
        return copy;
    }

}
