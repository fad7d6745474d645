/*
 * Robolectric tests that inflate the conference header and active-speaker bindings, give them a
 * resumed owner from Bound and real ConferenceViewModel and ControlsViewModel instances, and check
 * that LiveData changes and clicks reach the views and back. Each binding gets its first values
 * through executePendingBindings. Later LiveData changes only schedule a rebind on the main
 * looper, so every change is followed by Bound.idle() before asserting. The active-speaker tests
 * find views by child position, so they depend on the layout's child order.
 */
package org.linphone.databinding;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.activities.voip.data.ConferenceParticipantDeviceData;
import org.linphone.activities.voip.viewmodels.ConferenceViewModel;
import org.linphone.activities.voip.viewmodels.ControlsViewModel;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConferenceBindingsTest {
    /**
     * JUnit builds a new test instance for each test, so each test starts from fresh view models
     * and a fresh ann, and nothing set in one test leaks into another.
     */
    private final ConferenceViewModel conference = new ConferenceViewModel();
    private final ControlsViewModel controls = new ControlsViewModel();
    private final ConferenceParticipantDeviceData ann =
            new ConferenceParticipantDeviceData(() -> "Ann", "ann-phone", true);

    @After
    public void forgetGlide() {
        // Glide keeps a process-wide singleton; tearing it down after each test makes the next
        // test, run under a new Robolectric application, build a fresh one.
        Glide.tearDown();
    }

    private VoipConferenceHeaderBinding header() {
        VoipConferenceHeaderBinding binding = VoipConferenceHeaderBinding.inflate(Bound.inflater());
        // Setting the owner before the view model means the LiveData the first bind registers is
        // observed at once; without an owner the stub's updateLiveDataRegistration stores the
        // LiveData but observes nothing.
        binding.setLifecycleOwner(Bound.resumedOwner());
        binding.setConferenceViewModel(conference);
        // Runs the first bind synchronously, so the views hold the view model's initial values
        // before the test touches them.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void headerShowsTheSubjectAndTogglesPauseAndRecording() {
        VoipConferenceHeaderBinding binding = header();
        conference.getSubject().setValue("Weekly");
        // The subject change only posts a rebind to the main looper; idling runs it so that
        // remoteName shows Weekly.
        Bound.idle();
        assertEquals("Weekly", binding.remoteName.getText().toString());
        assertFalse(binding.togglePauseConference.isSelected());
        assertFalse(binding.toggleConferenceRecording.isSelected());

        // One click on each toggle must select both buttons and set the locally paused flag; the
        // rebinds these clicks cause also wait for the idle below.
        binding.togglePauseConference.performClick();
        binding.toggleConferenceRecording.performClick();
        Bound.idle();
        assertTrue(conference.isConferenceLocallyPaused().getValue());
        assertTrue(binding.togglePauseConference.isSelected());
        assertTrue(binding.toggleConferenceRecording.isSelected());

        // A second click on pause must clear its selection again, so the button toggles rather
        // than only setting.
        binding.togglePauseConference.performClick();
        Bound.idle();
        assertFalse(binding.togglePauseConference.isSelected());
    }

    @Test
    public void headerDisablesPauseWhileTheConferenceIsBeingCreated() {
        VoipConferenceHeaderBinding binding = header();
        assertTrue(binding.togglePauseConference.isEnabled());
        // Pause is enabled by default and disabled only while creation is pending; setting the
        // flag back to false must enable it again.
        conference.getConferenceCreationPending().setValue(true);
        Bound.idle();
        assertFalse(binding.togglePauseConference.isEnabled());
        conference.getConferenceCreationPending().setValue(false);
        Bound.idle();
        assertTrue(binding.togglePauseConference.isEnabled());
    }

    private VoipConferenceActiveSpeakerBinding activeSpeaker() {
        // The speaker and the device list are set before inflating, so the first bind already
        // shows ann and one miniature.
        conference.getSpeakingParticipant().setValue(ann);
        conference.getConferenceParticipantDevices().setValue(Collections.singletonList(ann));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        VoipConferenceActiveSpeakerBinding binding =
                VoipConferenceActiveSpeakerBinding.inflate(Bound.inflater(), parent, true);
        binding.setLifecycleOwner(Bound.resumedOwner());
        binding.setConferenceViewModel(conference);
        binding.setControlsViewModel(controls);
        binding.executePendingBindings();
        return binding;
    }

    /** The ConstraintLayout holding the video, the name, the miniatures and the dots. */
    private static ViewGroup content(VoipConferenceActiveSpeakerBinding binding) {
        // Position 2 under the root; adding or reordering the root's children in the layout breaks
        // every lookup made through here.
        return (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(2);
    }

    private static String name(VoipConferenceActiveSpeakerBinding binding) {
        // The speaker's name is the second child of that layout.
        return ((TextView) content(binding).getChildAt(1)).getText().toString();
    }

    private static void assertMargins(int dimen, VoipConferenceActiveSpeakerBinding binding) {
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        // All four margins of the root must equal this one dimension, converted to pixels and
        // truncated to an int.
        int margin = (int) binding.getRoot().getResources().getDimension(dimen);
        assertArrayEquals(new int[] {margin, margin, margin, margin}, new int[] {
                params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin});
    }

    private static int dotsWidth(VoipConferenceActiveSpeakerBinding binding) {
        // Measuring with no bound gives the dots' natural width, which grows with the number of
        // dots: with ann alone it is one dot wide, with three participants three times that.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.scrollIndicator.measure(unspecified, unspecified);
        return binding.scrollIndicator.getMeasuredWidth();
    }

    @Test
    public void activeSpeakerShowsTheSpeakerTheParticipantsAndTheHeader() {
        VoipConferenceActiveSpeakerBinding binding = activeSpeaker();
        View screen = (View) binding.getRoot().getParent();
        // Measures and lays out at 480 by 800 so views get real sizes; without it every getWidth
        // would be 0 and the miniature check would fail.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        assertEquals("Ann", name(binding));
        // The miniatures view wraps a flexbox holding one child per participant in the device
        // list.
        ViewGroup flexbox = (ViewGroup) binding.miniatures.getChildAt(0);
        assertEquals(1, flexbox.getChildCount());
        assertTrue(flexbox.getChildAt(0).getWidth() > 0);
        assertTrue(dotsWidth(binding) > 0);
        assertEquals(VISIBLE, binding.header.getRoot().getVisibility());
        assertEquals(VISIBLE, binding.conferenceActiveSpeakerRemoteVideo.getVisibility());
        assertEquals(GONE, binding.remoteRecording.getRoot().getVisibility());
        assertMargins(R.dimen.voip_remote_margin, binding);
    }

    @Test
    public void activeSpeakerNameIsTheContactsElseTheDisplayName() {
        VoipConferenceActiveSpeakerBinding binding = activeSpeaker();
        // Bob has null as the first argument, so his name comes from the display name, and a later
        // change of that LiveData must reach the view.
        ConferenceParticipantDeviceData bob = new ConferenceParticipantDeviceData(null, "Bob", true);
        conference.getSpeakingParticipant().setValue(bob);
        Bound.idle();
        assertEquals("Bob", name(binding));
        bob.getDisplayName().setValue("Bobby");
        Bound.idle();
        assertEquals("Bobby", name(binding));
    }

    @Test
    public void activeSpeakerHasOneMiniatureAndOneDotPerParticipant() {
        VoipConferenceActiveSpeakerBinding binding = activeSpeaker();
        // Measured while ann is the only participant, so this is the width of one dot.
        int oneDot = dotsWidth(binding);
        conference.getConferenceParticipantDevices().setValue(Arrays.asList(ann,
                new ConferenceParticipantDeviceData(null, "Bob", false),
                new ConferenceParticipantDeviceData(null, "Cid", false)));
        Bound.idle();
        ViewGroup flexbox = (ViewGroup) binding.miniatures.getChildAt(0);
        assertEquals(3, flexbox.getChildCount());
        // The third miniature follows list order and shows Cid's display name.
        assertEquals("Cid", ((TextView) flexbox.getChildAt(2)).getText().toString());
        assertEquals(3 * oneDot, dotsWidth(binding));
    }

    @Test
    public void activeSpeakerTapTogglesFullScreenWhichHidesHeaderAndMargins() {
        VoipConferenceActiveSpeakerBinding binding = activeSpeaker();
        // A tap on the content layout turns full screen on, which hides the header and switches
        // the root to the full-screen margin.
        content(binding).performClick();
        Bound.idle();
        assertTrue(controls.getFullScreenMode().getValue());
        assertEquals(GONE, binding.header.getRoot().getVisibility());
        assertMargins(R.dimen.voip_remote_margin_full_screen, binding);

        // The second tap turns full screen off, restoring the header and the normal margin.
        content(binding).performClick();
        Bound.idle();
        assertEquals(VISIBLE, binding.header.getRoot().getVisibility());
        assertMargins(R.dimen.voip_remote_margin, binding);

        // Pip mode alone, with full screen now off, must also hide the header.
        controls.getPipMode().setValue(true);
        Bound.idle();
        assertEquals(GONE, binding.header.getRoot().getVisibility());
    }

    @Test
    public void activeSpeakerShowsTheBannerWhileRemotelyRecorded() {
        VoipConferenceActiveSpeakerBinding binding = activeSpeaker();
        conference.isRemotelyRecorded().setValue(true);
        Bound.idle();
        assertEquals(VISIBLE, binding.remoteRecording.getRoot().getVisibility());
    }

    @Test
    public void activeSpeakerShowsVideoOnlyWhenNotPausedAndTheSpeakersVideoIsOn() {
        VoipConferenceActiveSpeakerBinding binding = activeSpeaker();
        View video = binding.conferenceActiveSpeakerRemoteVideo;
        // After one pause the video hides even though ann's video is on.
        conference.pauseConference();
        Bound.idle();
        assertEquals(GONE, video.getVisibility());

        // The test relies on this second call resuming, since the final VISIBLE is reached without
        // another call; the video stays hidden here because ann's video is off.
        ann.getVideoEnabled().setValue(false);
        conference.pauseConference();
        Bound.idle();
        assertEquals(GONE, video.getVisibility());

        // Turning ann's video back on while the conference is not paused shows the video.
        ann.getVideoEnabled().setValue(true);
        Bound.idle();
        assertEquals(VISIBLE, video.getVisibility());
    }
}
