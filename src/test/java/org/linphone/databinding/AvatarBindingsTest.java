/*
 * Inflates three avatar layouts' bindings, sets their variables or contact data, runs the
 * bindings, and checks the root's children by index for visibility, text, image resource, content
 * description and loaded picture. The checks depend on each layout's child order, so reordering
 * views in a layout changes which child each index reaches. The contact-data layout gets a
 * lifecycle owner so that later changes to the data's live values reach the views. Glide is torn
 * down after each test.
 */
package org.linphone.databinding;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.linphone.databinding.Bound.visibility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.contact.GenericContactData;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarBindingsTest {
    @After
    public void forgetGlide() {
        // Tearing Glide down releases its singleton, so the next test starts with a fresh
        // instance.
        Glide.tearDown();
    }

    private static ImageView image(View root, int child) {
        // root must be a ViewGroup whose child at that index is the expected view type, or the
        // cast throws.
        return (ImageView) ((ViewGroup) root).getChildAt(child);
    }

    private static String text(View root, int child) {
        return ((TextView) ((ViewGroup) root).getChildAt(child)).getText().toString();
    }

    private static ContactAvatarBinding contactAvatar() {
        ContactAvatarBinding binding = ContactAvatarBinding.inflate(Bound.inflater());
        binding.setGeneratedAvatarVisibility(true);
        binding.setGroupChatAvatarVisibility(false);
        binding.setInitials("AB");
        binding.setImagePath(Bound.PICTURE);
        binding.setBorderVisibility(true);
        binding.setSecurityBadgeVisibility(true);
        binding.setSecurityIcon(R.drawable.record_on);
        binding.setSecurityContentDescription(R.string.remote_recording);
        binding.setShowLimeCapability(true);
        // One pass applies every value above, so the tests read the views without waiting for a
        // frame.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void contactAvatarShowsInitialsPictureBorderBadgeAndLimeMark() throws Exception {
        View root = contactAvatar().getRoot();
        // When the generated avatar is visible outside a group chat, the icon at child 0 is hidden
        // and the initials at child 1 are shown.
        assertEquals(GONE, visibility(root, 0));
        assertEquals(VISIBLE, visibility(root, 1));
        assertEquals("AB", text(root, 1));
        assertNotNull(Bound.picture(image(root, 2)));
        assertEquals(VISIBLE, visibility(root, 3));
        assertEquals(VISIBLE, visibility(root, 4));
        assertEquals(R.drawable.record_on, Bound.resId(image(root, 4)));
        // The content description is resolved from R.string.remote_recording.
        assertEquals("Remote recording", image(root, 4).getContentDescription());
        assertEquals(VISIBLE, visibility(root, 5));
    }

    @Test
    public void contactAvatarShowsTheIconForGroupChatsOrWithoutGeneratedAvatar() {
        ContactAvatarBinding binding = contactAvatar();
        binding.setGroupChatAvatarVisibility(true);
        binding.executePendingBindings();
        // Child 0 shows the group icon in a group chat, and the single-contact icon when the
        // generated avatar is hidden. In both cases it replaces the initials.
        assertEquals(VISIBLE, visibility(binding.getRoot(), 0));
        assertEquals(R.drawable.icon_multiple_contacts_avatar, Bound.resId(image(binding.getRoot(), 0)));
        assertEquals(GONE, visibility(binding.getRoot(), 1));

        binding.setGroupChatAvatarVisibility(false);
        binding.setGeneratedAvatarVisibility(false);
        binding.executePendingBindings();
        assertEquals(VISIBLE, visibility(binding.getRoot(), 0));
        assertEquals(R.drawable.icon_single_contact_avatar, Bound.resId(image(binding.getRoot(), 0)));
        assertEquals(GONE, visibility(binding.getRoot(), 1));
    }

    @Test
    public void contactAvatarChangesReachOnlyTheirViews() throws Exception {
        ContactAvatarBinding binding = contactAvatar();
        View root = binding.getRoot();
        assertNotNull(Bound.picture(image(root, 2)));
        binding.setImagePath(null);
        binding.setBorderVisibility(false);
        binding.setSecurityBadgeVisibility(false);
        binding.setShowLimeCapability(false);
        binding.executePendingBindings();
        assertNull(image(root, 2).getDrawable());
        assertEquals(GONE, visibility(root, 3));
        assertEquals(GONE, visibility(root, 4));
        assertEquals(GONE, visibility(root, 5));
        // The initials keep their text and visibility because none of their variables changed in
        // this pass.
        assertEquals(VISIBLE, visibility(root, 1));
        assertEquals("AB", text(root, 1));
    }

    private static ContactAvatarBigBinding bigAvatar() {
        ContactAvatarBigBinding binding = ContactAvatarBigBinding.inflate(Bound.inflater());
        binding.setGeneratedAvatarVisibility(true);
        binding.setInitials("CD");
        binding.setThumbnailPath(Bound.PICTURE);
        binding.setImagePath(Bound.PICTURE);
        binding.setBorderVisibility(true);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void bigAvatarShowsInitialsThumbnailPictureAndBorder() throws Exception {
        View root = bigAvatar().getRoot();
        assertEquals(VISIBLE, visibility(root, 0));
        assertEquals(VISIBLE, visibility(root, 1));
        assertEquals("CD", text(root, 1));
        assertNotNull(Bound.picture(image(root, 2)));
        assertNotNull(Bound.picture(image(root, 3)));
        assertEquals(VISIBLE, visibility(root, 4));
    }

    @Test
    public void bigAvatarChangesReachOnlyTheirViews() throws Exception {
        ContactAvatarBigBinding binding = bigAvatar();
        View root = binding.getRoot();
        assertNotNull(Bound.picture(image(root, 2)));
        assertNotNull(Bound.picture(image(root, 3)));
        binding.setThumbnailPath(null);
        binding.setGeneratedAvatarVisibility(false);
        binding.setBorderVisibility(false);
        binding.executePendingBindings();
        assertNull(image(root, 2).getDrawable());
        // Only the thumbnail was cleared, so the image at child 3, bound to the unchanged
        // imagePath, keeps its drawable.
        assertNotNull(image(root, 3).getDrawable());
        assertEquals(GONE, visibility(root, 0));
        // Hiding the generated avatar hides children 0 and 1, while the initials text stays "CD".
        assertEquals(GONE, visibility(root, 1));
        assertEquals(GONE, visibility(root, 4));
        assertEquals("CD", text(root, 1));
    }

    private static VoipContactAvatarAltBinding altAvatar(GenericContactData data) {
        VoipContactAvatarAltBinding binding = VoipContactAvatarAltBinding.inflate(Bound.inflater());
        // Without a lifecycle owner, the binding would not observe the data's live values, and
        // later changes would not reach the views.
        binding.setLifecycleOwner(Bound.resumedOwner());
        binding.setData(data);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void altAvatarFollowsTheContactData() {
        // "ann bell" gives "AB", the upper-cased first letters of the two words.
        GenericContactData data = new GenericContactData("ann bell", null, null);
        View root = altAvatar(data).getRoot();
        assertEquals(VISIBLE, visibility(root, 1));
        assertEquals(VISIBLE, visibility(root, 2));
        assertEquals("AB", text(root, 2));

        // The live values change with no executePendingBindings call, so the update has to come
        // through the lifecycle-owner observation.
        data.getInitials().setValue("CB");
        data.getDisplayInitials().setValue(false);
        Bound.idle();
        assertEquals("CB", text(root, 2));
        // Turning displayInitials off hides both child 1 and the initials at child 2.
        assertEquals(GONE, visibility(root, 1));
        assertEquals(GONE, visibility(root, 2));
    }

    @Test
    public void altAvatarShowsTheGroupIconInConferencesAndTheInitialsOtherwise() {
        VoipContactAvatarAltBinding binding = altAvatar(new GenericContactData("ann", null, null));
        // The conference flag chooses between the group icon and the single-contact icon at child
        // 0, and hides the initials during a conference.
        binding.setIsConferenceCall(true);
        binding.executePendingBindings();
        assertEquals(R.drawable.icon_multiple_contacts_avatar, Bound.resId(image(binding.getRoot(), 0)));
        assertEquals(GONE, visibility(binding.getRoot(), 2));

        binding.setIsConferenceCall(false);
        binding.executePendingBindings();
        assertEquals(R.drawable.icon_single_contact_avatar, Bound.resId(image(binding.getRoot(), 0)));
        assertEquals(VISIBLE, visibility(binding.getRoot(), 2));
    }

    @Test
    public void altAvatarShowsThePicturesOfAContactThatHasThem() throws Exception {
        View root = altAvatar(new GenericContactData("ann", Bound.PICTURE, Bound.PICTURE)).getRoot();
        // When a contact has pictures, the initials are hidden and both picture views get an
        // image.
        assertEquals(GONE, visibility(root, 2));
        assertNotNull(Bound.picture(image(root, 3)));
        assertNotNull(Bound.picture(image(root, 4)));
    }

    @Test
    public void altAvatarInitialsAreTheFirstLettersOfTwoWordsAndNeedAName() {
        // Leading, trailing and doubled spaces are skipped, and only the first two words count,
        // giving "JP". A null name hides the initials.
        View root = altAvatar(new GenericContactData("  jean  paul sartre ", null, null)).getRoot();
        assertEquals("JP", text(root, 2));
        assertEquals(VISIBLE, visibility(root, 2));
        root = altAvatar(new GenericContactData(null, null, null)).getRoot();
        assertEquals(GONE, visibility(root, 2));
    }
}
