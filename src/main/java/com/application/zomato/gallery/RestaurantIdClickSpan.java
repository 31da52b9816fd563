/*
 * Does the same as RestaurantClickSpan, but reads the restaurant id from the photo at the stored
 * position instead of taking it as an argument. It has no exception handling, so a null source, a
 * missing photo or a missing restaurant throws out of onClick.
 */
package com.application.zomato.gallery;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.utils.FontWrapper;

public final class RestaurantIdClickSpan extends ClickableSpan {

    public final ZGallery gallery;
    public final int position;

    public RestaurantIdClickSpan(ZGallery gallery, int position) {
        this.gallery = gallery;
        this.position = position;
    }

    @Override
    public final void onClick(View textView) {
        // Opening from the restaurant page, as either source or referrer, goes back rather than
        // opening a second copy of the page.
        if (gallery.source.equals("restaurant_page") || (gallery.referrer != null && gallery.referrer.equals("restaurant_page"))) {
            gallery.onBackPressed();
        } else {
            Bundle extras = new Bundle();
            extras.putString("Source", "activity");
            // This and the next line look up the photo at the position again, so the photo and its
            // restaurant must still exist when the click happens.
            extras.putInt("res_id", gallery.photos.get(position).getRestaurant().getId());
            extras.putSerializable("Restaurant", gallery.photos.get(position).getRestaurant().getStrippedDownRestaurantObject(gallery.photos.get(position).getRestaurant()));
            ZGallery.openRestaurantPage(gallery, extras);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        gallery.getApplicationContext();
        textPaint.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
        // The text is drawn in bold white with no underline, replacing the default link styling.
        textPaint.setColor(gallery.getResources().getColor(R.color.color_white));
    }
}
