/*
 * Robolectric test that inflates the splash screen binding, binds an echo canceller calibration
 * view model, and checks that imgLogo is the view with that id, shows the logo drawable and that
 * the binding hands back the same model.
 */
package org.linphone.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.activities.assistant.viewmodels.EchoCancellerCalibrationViewModel;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenBindingTest {
    @Test
    public void showsTheLogoAndKeepsItsViewModel() {
        SpalshscreenFragmentBinding binding = SpalshscreenFragmentBinding.inflate(Bound.inflater());
        EchoCancellerCalibrationViewModel model = new EchoCancellerCalibrationViewModel();
        binding.setViewModel(model);
        binding.executePendingBindings();
        assertSame(binding.getRoot().findViewById(R.id.imgLogo), binding.imgLogo);
        // Bound.resId reads the resource the drawable was created from, or 0 when there is none.
        assertEquals(R.drawable.logo, Bound.resId(binding.imgLogo));
        assertSame(model, binding.getViewModel());
    }
}
