/*
 * Holds one step of a guided walk-through: the on-screen entry name to look for, the instruction
 * text, the step's order, its widget type, whether it has a next button and optional texts that
 * let the step be skipped. Guidance builds instances from JSON, and GuideSessionParams carries
 * them through a Parcel, so every field written in writeToParcel must be read back in the same
 * order by the Parcel constructor. Only the state and the scroll-attempt counter have setters; the
 * other fields are fixed once built.
 */
package com.dortatix.framework.services.guidance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Entry implements Parcelable {

    /**
     * Entries built from JSON start in SEARCHING; setState is the only way the shown code changes
     * it.
     */
    public enum EntryState {
        SEARCHING,
        FOUND
    }

    public enum EntryType {TextView, Switch, ListView, SeekBar, Button, TextViewAndSwitch, SkippableSwitch}

    private String mName;
    private String mText;
    /**
     * Null when no skip texts were given. isSkippableStep tests only for null, so an empty JSON
     * array still makes the step skippable.
     */
    private ArrayList<String> mSkippableTexts;
    private int mEntryNumber;
    private EntryType mType;
    private EntryState mState;
    /**
     * Starts at 10 in the JSON constructor and is carried as-is through a Parcel.
     */
    private int mScrollAttempts;
    private boolean mHasNextButton;

    /**
     * A JSONException from reading an element of skipWhereTexts propagates, so the whole
     * instruction list fails to parse.
     */
    public Entry(String name, String text, int entryNumber, EntryType type, boolean hasNextButton, JSONArray skipWhereTexts) throws JSONException {
        mName = name;
        mState = EntryState.SEARCHING;
        mScrollAttempts = 10;
        mText = text;
        mEntryNumber = entryNumber;
        mType = type;
        mHasNextButton = hasNextButton;

        if (skipWhereTexts != null) {
            mSkippableTexts = new ArrayList<>();
            for (int i = 0; i < skipWhereTexts.length(); i++) {
                mSkippableTexts.add(skipWhereTexts.getString(i));
            }
        }
    }


    public int getEntryNumber() {
        return mEntryNumber;
    }

    public String getName() {
        return mName;
    }

    public int getScrollAttempts() {
        return mScrollAttempts;
    }

    public ArrayList<String> getSkippableTexts() {
        return mSkippableTexts;
    }

    public EntryState getState() {
        return mState;
    }

    public String getText() {
        return mText;
    }

    public EntryType getType() {
        return mType;
    }

    public boolean hasNextButton() {
        return mHasNextButton;
    }

    /**
     * True for any non-null list, including an empty one.
     */
    public boolean isSkippableStep() {
        return mSkippableTexts != null;
    }

    public void setScrollAttempts(int scrollAttempts) {
        mScrollAttempts = scrollAttempts;
    }

    public void setState(EntryState state) {
        mState = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mText);
        dest.writeInt(mEntryNumber);
        dest.writeInt(mScrollAttempts);
        // Enums are written by name so a null type or state survives the trip; on reading, a name
        // that is not a constant of the enum makes valueOf throw IllegalArgumentException.
        dest.writeString(mType == null ? null : mType.name());
        dest.writeString(mState == null ? null : mState.name());
        dest.writeInt(mHasNextButton ? 1 : 0);
        // Android writes a null list as a length of -1, and createStringArrayList turns that back
        // into null, so the skippable flag is preserved.
        dest.writeStringList(mSkippableTexts);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other corrupts every later field.
     */
    public Entry(Parcel in) {
        mName = in.readString();
        mText = in.readString();
        mEntryNumber = in.readInt();
        mScrollAttempts = in.readInt();
        String type = in.readString();
        mType = type == null ? null : EntryType.valueOf(type);
        String state = in.readString();
        mState = state == null ? null : EntryState.valueOf(state);
        // The boolean travels as an int: 1 for true, 0 for false.
        mHasNextButton = in.readInt() != 0;
        mSkippableTexts = in.createStringArrayList();
    }

    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            return new Entry(in);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };
}
