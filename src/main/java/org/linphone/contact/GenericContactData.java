/*
 * Works out an avatar's initials once, in the constructor, and keeps them with the two picture
 * URIs.
 */
package org.linphone.contact;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

/**
 * What an avatar shows of a contact: its initials, drawn when it has no picture, and its
 * thumbnail and picture.
 */
public class GenericContactData {
    private final MutableLiveData<String> initials;
    private final MutableLiveData<Boolean> displayInitials;
    private final Uri thumbnailUri;
    private final Uri pictureUri;

    public GenericContactData(String name, Uri thumbnailUri, Uri pictureUri) {
        StringBuilder letters = new StringBuilder();
        // Trimming first stops a leading space from making an empty first word. A null or blank
        // name yields one empty word, which is skipped below, so the initials become empty. "jane
        // q doe" gives "JQ", because only the first two words count.
        for (String word : (name == null ? "" : name.trim()).split("\\s+")) {
            if (!word.isEmpty() && letters.length() < 2) {
                // Code points keep a letter outside the basic plane whole.
                letters.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
            }
        }
        this.initials = new MutableLiveData<>(letters.toString());
        this.displayInitials = new MutableLiveData<>(letters.length() > 0 && pictureUri == null);
        this.thumbnailUri = thumbnailUri;
        this.pictureUri = pictureUri;
    }

    public MutableLiveData<String> getInitials() {
        return initials;
    }

    public MutableLiveData<Boolean> getDisplayInitials() {
        return displayInitials;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public Uri getPictureUri() {
        return pictureUri;
    }
}
