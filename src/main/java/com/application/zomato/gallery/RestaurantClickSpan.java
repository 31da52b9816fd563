/*
 * A clickable, unstyled-underline span that opens a restaurant from gallery text. If the gallery
 * was opened from the restaurant page, either as its source or its referrer, a click just goes
 * back. Otherwise it builds extras with the given restaurant id and a stripped-down restaurant
 * from the photo at this position, and opens the restaurant page. Every exception during the click
 * is logged instead of being thrown.
 */
package com.application.zomato.gallery;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;
import com.zomato.commons.logging.Logger;
import com.zomato.ui.atomiclib.utils.FontWrapper;

public final class RestaurantClickSpan extends ClickableSpan {

    public final ZGallery gallery;
    public final int restaurantId;
    public final int position;

    public RestaurantClickSpan(ZGallery gallery, int restaurantId, int position) {
        this.gallery = gallery;
        this.restaurantId = restaurantId;
        this.position = position;
    }

    @Override
    public final void onClick(View textView) {
        try {
            // gallery.source is dereferenced without a null check, so a null source ends up in the
            // catch block below.
            if (gallery.source.equals("restaurant_page") || (gallery.referrer != null && gallery.referrer.equals("restaurant_page"))) {
                gallery.onBackPressed();
            } else {
                Bundle extras = new Bundle();
                extras.putString("Source", "activity");
                extras.putInt("res_id", restaurantId);
                // The restaurant object is taken from the photo at the stored position, while the
                // id comes from the constructor argument, so both must refer to the same
                // restaurant.
                extras.putSerializable("Restaurant", gallery.photos.get(position).getRestaurant().getStrippedDownRestaurantObject(gallery.photos.get(position).getRestaurant()));
                ZGallery.openRestaurantPage(gallery, extras);
            }
        } catch (Throwable t) {
            Logger.logException(t);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        gallery.getApplicationContext();
        textPaint.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
        // The text is drawn in bold white with no underline, overriding the default link look that
        // super sets.
        textPaint.setColor(gallery.getResources().getColor(R.color.color_white));
    }
}
