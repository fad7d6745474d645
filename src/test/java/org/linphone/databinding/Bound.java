package org.linphone.databinding;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.io.File;

import org.robolectric.RuntimeEnvironment;

/** What the binding tests share: an inflater, a resumed owner, a picture and Glide's result. */
final class Bound {
    static final Uri PICTURE = Uri.fromFile(new File("src/main/res/drawable/logo.png").getAbsoluteFile());

    /** Runs what the main looper holds, as the rebinds a LiveData change posts. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    static LifecycleOwner resumedOwner() {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = LifecycleRegistry.createUnsafe(owner);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    /** Runs the main looper until Glide has put a picture in the view, or 5 s have passed. */
    static Drawable picture(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        return view.getDrawable();
    }

    static int visibility(View root, int child) {
        return ((ViewGroup) root).getChildAt(child).getVisibility();
    }

    static int resId(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
