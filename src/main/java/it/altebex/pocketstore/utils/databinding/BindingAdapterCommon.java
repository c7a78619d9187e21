/*
 * Static data binding adapters that layouts call by attribute name to set text styling,
 * visibility, images, tints and backgrounds from bound values. Several attributes, such as
 * setVisibility and setSource, are overloaded by parameter type, and the binding compiler picks
 * the overload that matches the bound expression's type. Image adapters load remote URLs and local
 * files through Glide with disk caching turned off. Base64 strings are decoded straight into a
 * bitmap on the calling thread. Colour and drawable adapters take resource IDs and resolve them
 * against the view's context.
 */
package it.altebex.pocketstore.utils.databinding;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

import it.altebex.pocketstore.R;

import java.io.File;
import java.util.List;

public interface BindingAdapterCommon {

    @BindingAdapter("setUnderlineSpan")
    static void setUnderlineSpan(TextView textView, String text) {

        // Empty or null text leaves the view untouched, so its previous text and colour remain.
        if(!TextUtils.isEmpty(text)) {

            SpannableString mContent = new SpannableString(text);
            // The span runs from index 0 to the string's length, so every character is underlined;
            // 0 is passed as the span flags.
            mContent.setSpan(new UnderlineSpan(), 0, mContent.length(), 0);
            textView.setText(mContent);
            textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(textView.getContext(), R.color.nice_blue)));
        }
    }

    @BindingAdapter("setLinkUrl")
    static void setLinkUrl(TextView textView, String text) {

        if(!TextUtils.isEmpty(text)) {
            // On API 24 and later the fromHtml overload that takes a mode is used, in legacy mode;
            // older versions use the single-argument form. Both branches set LinkMovementMethod so
            // anchor tags in the HTML respond to taps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else{
                textView.setText(Html.fromHtml(text));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @BindingAdapter("setImageUrl")
    static void setImageUrl(ImageView imageView, String url) {

        if(!TextUtils.isEmpty(url)) {

            // Failed loads show the launcher icon. Disk caching is disabled, so a URL is fetched
            // again unless Glide's memory cache still holds it.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.ic_launcher)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);

            // The URL is wrapped in a GlideUrl with an empty header set, so the request carries no
            // added headers.
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            GlideUrl glideUrl = new GlideUrl(url, builder.build());
            Glide.with(imageView.getContext())
                    .load(glideUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    @BindingAdapter("setImageShopUrl")
    static void setImageShopUrl(ImageView imageView, String imageShop) {

        // A null value leaves the view as it is. Any string containing "http", which includes
        // every "https" string, is loaded as a URL; other strings go to local-file or Base64
        // handling.
        if(imageShop != null) {

            if(!imageShop.contains("http") && !imageShop.contains("https")) {
                // Local file path inside the app's storage, otherwise a Base64 encoded image
                if(imageShop.contains("it.altebex.pocketstore")) {

                    // The spinner is the placeholder while Glide loads; it only animates after
                    // start(). The stroke width of 5 and radius of 30 are in pixels.
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_shop)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.HIGH);

                    Glide.with(imageView.getContext())
                            .load(new File(imageShop))
                            .apply(options)
                            .into(imageView);
                } else {
                    // Decoding uses the URL-safe alphabet with no line wrapping. Invalid Base64
                    // throws IllegalArgumentException, which is not caught here. If the bytes are
                    // not an image, decodeByteArray returns null and the view is cleared.
                    byte[] decodedString = Base64.decode(imageShop, Base64.URL_SAFE | Base64.NO_WRAP);
                    Bitmap decodeByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    imageView.setImageBitmap(decodeByte);
                }
            } else {
                // Remote branch: it uses the same spinner, error drawable and options as the file
                // branch, with the string wrapped in a GlideUrl.
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(circularProgressDrawable)
                        .error(R.drawable.ic_shop)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH);

                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                GlideUrl glideUrl = new GlideUrl(imageShop, builder.build());
                Glide.with(imageView.getContext())
                        .load(glideUrl)
                        .apply(options)
                        .into(imageView);
            }

        }
    }

    @BindingAdapter("setImageUrlNoCookie")
    static void setImageUrlNoCookie(ImageView imageView, String url) {

        if(!TextUtils.isEmpty(url)) {

            // Unlike setImageUrl, no crop, placeholder or error image is set, and the plain string
            // is passed to Glide rather than a GlideUrl.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    @BindingAdapter("setVisibilityGone")
    static void setVisibilityGone(View view, boolean value) {
        // true shows the view; false removes it from layout, while setVisibilityInvisible keeps
        // its space instead.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("setVisibilityInvisible")
    static void setVisibilityInvisible(View view, boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("setVisibility")
    static void setVisibility(View view, int value) {
        // Any positive count shows the view and zero or a negative value hides it: a count of 3
        // shows it, 0 hides it.
        view.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("setVisibility")
    static void setVisibility(View view, Boolean value) {
        // A null Boolean leaves visibility unchanged, unlike setVisibilityGone, which takes a
        // primitive and always sets it.
        if(value != null) {
            view.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter("setVisibility")
    static void setVisibility(View view, String value) {
        // Null or empty strings hide the view; any other text, even a single space, shows it.
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("setVisibility")
    static void setVisibility(View view, List<?> value) {
        // Null and empty lists both hide the view; a list of one or more items shows it.
        view.setVisibility(value != null && value.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("setSource")
    static void setSource(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("setSource")
    static void setSource(ImageView imageView, int image) {
        // The int is treated as a drawable resource ID.
        imageView.setImageResource(image);
    }

    @BindingAdapter("setSource")
    static void setSource(ImageView imageView, String imageShop) {

        if(imageShop != null) {

            if(!imageShop.contains("http") && !imageShop.contains("https")) {
                // Non-URL strings are decoded as standard Base64 with no wrapping, unlike
                // setImageShopUrl, which uses the URL-safe alphabet and also handles local file
                // paths.
                byte[] decodedString = Base64.decode(imageShop, Base64.NO_WRAP);
                Bitmap decodeByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                imageView.setImageBitmap(decodeByte);
            } else {
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(circularProgressDrawable)
                        .error(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH);

                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                GlideUrl glideUrl = new GlideUrl(imageShop, builder.build());
                Glide.with(imageView.getContext())
                        .load(glideUrl)
                        .apply(options)
                        .into(imageView);
            }
        } else {
            // A null value clears the image, so a view rebound with null shows no earlier picture.
            imageView.setImageDrawable(null);
        }
    }

    @BindingAdapter("setTint")
    static void setTint(ImageView imageView, int colour) {

        // colour is a colour resource ID resolved through the context, not an ARGB value; the tint
        // replaces any existing image tint.
        ImageViewCompat.setImageTintList(imageView ,  ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), colour)));
    }

    @BindingAdapter("setTextColor")
    static void setTextColor(TextView textView, int colour) {

        // 0 is never a valid resource ID, so it means "leave the current colour as it is".
        if(colour != 0) {
            textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(textView.getContext(), colour)));
        }
    }

    @BindingAdapter("setTextBackground")
    static void setTextBackground(TextView textView, int colour) {

        // Despite the parameter name, the int is resolved as a drawable resource; 0 skips the
        // change.
        if(colour != 0) {
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), colour));
        }
    }

    @BindingAdapter("setBackground")
    static void setBackground(View view, int colour) {
        // There is no zero check here, so the value must be a valid drawable resource ID.
        view.setBackground(ContextCompat.getDrawable(view.getContext(), colour));
    }

    @BindingAdapter("setRotation")
    static void setRotation(ImageView imageView, Boolean value) {
        // true gives 0 degrees and false gives 180. Rotation is absolute, so repeated binds do not
        // add up.
        imageView.setRotation(value ? 0f : 180f);
    }

    @BindingAdapter("setBackgroundColor")
    static void setBackgroundColor(LinearLayout linearLayout, int colorRes) {
        // Resolves a colour resource ID, while the String overload parses a literal colour
        // instead.
        linearLayout.setBackgroundColor(ContextCompat.getColor(linearLayout.getContext(), colorRes));
    }

    @BindingAdapter("setBackgroundColor")
    static void setBackgroundColor(LinearLayout linearLayout, String color) {

        if(color != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for unknown formats; for example "#FF0000" gives opaque
            // red.
            linearLayout.setBackgroundColor(Color.parseColor(color));
        }
    }

    @BindingAdapter("setButtonSelected")
    static void setButtonSelected(TextView textView, boolean selected) {

        // The two states swap colours: primary-coloured text on the white shape when selected, and
        // white text on a flat primary background otherwise.
        if(selected) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorPrimary));
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.shape_white_main));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.colorPrimary));
        }

    }

    @BindingAdapter("setLoading")
    static void setLoading(View view, Boolean value) {
    }

    @BindingAdapter("setErrorMessage")
    static void setErrorMessage(EditText view, String message) {
        // A null message clears any error currently shown on the field.
        view.setError(message);
    }
}
