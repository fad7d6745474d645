/*
 * Holds static adapters that layout expressions call to push bound values straight into the views
 * they are given. Most of them set a single property or leave the view as it is. setEntries
 * rebuilds a container's children from a list: it inflates one binding per item, hands the item to
 * that binding and runs the binding at once. Null or zero inputs are treated as "nothing" rather
 * than passed on.
 */
package org.linphone.utils;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.linphone.activities.voip.views.HorizontalScrollDotsView;

/** The binding adapters the layouts' expressions call. */
public class DataBindingUtilsKt {
    /** The id of the "data" variable the entry layouts of setEntries bind. */
    private static final int DATA_VARIABLE_ID = 38;

    public static void loadAvatarWithGlide(ImageView imageView, Uri path) {
        // A null path cancels any pending load and clears the image, so a reused view does not
        // keep an earlier avatar.
        if (path != null) {
            Glide.with(imageView).load(path).apply(RequestOptions.circleCropTransform()).into(imageView);
        } else {
            Glide.with(imageView).clear(imageView);
        }
    }

    public static void setContentDescription(ImageView imageView, int contentDescription) {
        // Zero stands for no resource and gives a null description. Calling getString(0) would
        // throw Resources.NotFoundException.
        imageView.setContentDescription(contentDescription == 0 ? null
                : imageView.getContext().getString(contentDescription));
    }

    public static void setSourceImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    public static void setConstraintLayoutMargins(View view, float margins) {
        // Layout params without margins leave the view unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The cast truncates, so 12.7f gives 12 px on each of the four sides.
            int margin = (int) margins;
            params.setMargins(margin, margin, margin, margin);
            // Setting the params again makes the view request a layout with the new margins.
            view.setLayoutParams(params);
        }
    }

    public static void setSelectedIndex(HorizontalScrollDotsView view, int index) {
        view.setSelectedIndex(index);
    }

    public static void setItems(HorizontalScrollDotsView view, int count) {
        view.setItemCount(count);
    }

    /** Shows one entry layout, bound to its item, per item of the list. */
    public static <T> void setEntries(ViewGroup viewGroup, List<T> entries, int layoutId) {
        // Clearing first means repeated calls replace the children instead of appending to them,
        // and a null list leaves the container empty.
        viewGroup.removeAllViews();
        if (entries == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        for (T entry : entries) {
            // Inflating with attachToParent false still gives the root the parent's layout params,
            // and addView below attaches it exactly once.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false,
                    DataBindingUtil.getDefaultComponent());
            // An entry layout without a variable of this id makes setVariable return false and
            // shows the entry unbound. executePendingBindings fills the views now instead of on
            // the next frame.
            binding.setVariable(DATA_VARIABLE_ID, entry);
            binding.executePendingBindings();
            viewGroup.addView(binding.getRoot());
        }
    }
}
