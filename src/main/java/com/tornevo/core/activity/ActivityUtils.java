/*
 * Static helpers with no shared state, used from several screens: protobuf size sums, bit-flag
 * masks, a DRM session swap, keyboard handling across a group of edit fields, layout inflation,
 * string building, and one-line messages shown as toasts or a snackbar. Each method works only on
 * its arguments. The two text checks at the end both trim the input and pass it to
 * AppUtils.isValidText. The message helpers differ mainly in where they get the Context and the
 * string.
 */
package com.tornevo.core.activity;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.facebook.internal.CallbackManagerImpl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class ActivityUtils {
    /**
     * Adds the tag size to the two payload sizes. computeTagSize counts the varint bytes of the
     * field number shifted left by three, so tag 1 costs one byte and tag 16 costs two:
     * addHashedValues(16, 3, 4) is 9. sumWithTag computes the same sum.
     */
    public static int addHashedValues(int tag, int first, int second) {
        return CodedOutputStream.computeTagSize(tag) + first + second;
    }

    /**
     * Moves the held reference from previous to next. When both are the same object nothing
     * changes, so a session is never released and re-acquired against itself, and null on either
     * side means no session. next is acquired before previous is released, so the new reference is
     * taken before the old one is given up.
     */
    public static void releaseDrmSessions(DrmSession previous, DrmSession next) {
        if (previous != next) {
            if (next != null) {
                next.acquire(null);
            }
            if (previous != null) {
                previous.release(null);
            }
        }
    }

    /**
     * With no fields it returns before any listener or focus change. All fields share one
     * listener, which hides the keyboard only when none of them holds focus, so moving between
     * fields of the group keeps it open. The first field takes focus after the listeners are set;
     * that focus change finds a focused field and does nothing.
     */
    public static void attachFocusValidation(EditText... items) {
        if (items.length == 0) {
            return;
        }
        View.OnFocusChangeListener listener = (view, hasFocus) -> { for (EditText field : items) { if (field.hasFocus()) { return; } } ViewUtils.hideKeyboard(view, false); };
        for (EditText editText : items) {
            editText.setOnFocusChangeListener(listener);
        }
        ViewUtils.requestFocusAndShowKeyboard(items[0]);
    }

    /**
     * Hands length bytes to the track output, starting at the array's current read position.
     */
    public static void writeSample(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int length) {
        trackOutput.sampleData(parsableByteArray, length);
    }

    /**
     * code is a Facebook request-code slot numbered from 1 (1 is Login); the result adds the SDK's
     * callback request-code offset, which needs the SDK initialised.
     */
    public static final int computeOffset(int code) {
        // Code 0, or a code above the number of slots, throws ArrayIndexOutOfBoundsException
        // because the index is code - 1.
        return CallbackManagerImpl.RequestCodeOffset.values()[code - 1].toRequestCode();
    }

    /**
     * Bit 128 is set whatever the inputs are: 1, 2 and 4 give 135.
     */
    public static int combineFlags(int bitFlags, int second, int third) {
        return (bitFlags | second | third) | 128;
    }

    /**
     * Keeps only bits 128 and 256: 0x1C0 gives 0x180, and 64 gives 0.
     */
    public static int maskFlags(int bitFlags) {
        return bitFlags & 0x180;
    }

    /**
     * Returns 64 when that bit is set and 0 otherwise, not a boolean.
     */
    public static int getFlagBit(int bitFlags) {
        return bitFlags & 64;
    }

    public static int sumWithTag(int tag, int first, int second) {
        return CodedOutputStream.computeTagSize(tag) + first + second;
    }

    /**
     * A null string counts as "null", four characters, through String.valueOf(Object):
     * lengthPlus(3, "abc") is 6 and lengthPlus(3, null) is 7.
     */
    public static int lengthPlus(int extra, String string) {
        return String.valueOf(string).length() + extra;
    }

    /**
     * Long arithmetic that wraps silently on overflow: (2, 3, 1, 5) gives (2*3 + 1) * 5 = 35.
     */
    public static long computeScaled(long multiplier, long factor, long addend, long value) {
        return (multiplier * factor + addend) * value;
    }

    public static View inflateLayout(ViewGroup viewGroup, int layoutResId, ViewGroup parent, boolean attachToRoot) {
        // The inflater comes from viewGroup's context, not from parent's. With attachToRoot true
        // and a parent given, LayoutInflater returns the parent rather than the new view.
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, parent, attachToRoot);
    }

    public static View inflateNamedLayout(ViewGroup viewGroup, int layoutResId, ViewGroup parent, boolean attachToRoot, String name) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, parent, attachToRoot);
        // name appears only in the NullPointerException thrown when the inflated view is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, name);
        return view;
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from it or recycle it again
        // afterwards.
        parcel.recycle();
        return wrapper;
    }

    public static ByteString toWrapperBytes(Integer value, ByteBuffer byteBuffer) {
        // putInt writes at the buffer's position, but array() returns the whole backing array, so
        // the result holds every byte of the buffer. With ByteBuffer.allocate(4) and the default
        // big-endian order, 1 gives the bytes 0, 0, 0, 1. The buffer needs a backing array and
        // four free bytes, and a null value fails on unboxing.
        return ByteString.copyFrom(byteBuffer.putInt(value.intValue()).array());
    }

    public static FieldDescriptor buildField(AtProtobuf protobuf, FieldDescriptor.Builder builder) {
        // The property is attached before build(), so it is part of the returned descriptor.
        builder.withProperty(protobuf.build());
        return builder.build();
    }

    public static Object getFromEnd(int offset, List list) {
        // offset counts from the end: with five elements, offset 1 is index 4 and offset 2 is
        // index 3. Offset 0, or one above the size, throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static String buildStringWithInt(int capacity, int number, String text) {
        // capacity only sizes the builder. text comes first, then the number, so ("page", 3) gives
        // "page3", and a null text is appended as "null".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text);
        sb.append(number);
        return sb.toString();
    }

    public static String buildString(int capacity, String text) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text);
        return sb.toString();
    }

    public static String buildStringOfThree(int capacity, String first, String second, String third) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static StringBuilder buildStringBuilder(String prefix, List list, String first, String second, String third) {
        // The list is appended through its toString, and the builder is returned unfinished so
        // callers can keep appending.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(list);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static void showToast(int resId, int duration, Context context) {
        Toast.makeText(context, AppUtils.getString(resId), duration).show();
    }

    public static void putPair(int value, HashMap HashMap, String key, int value2, String key2) {
        // Both ints are boxed to Integer; when key equals key2, the second value replaces the
        // first.
        HashMap.put(key, value);
        HashMap.put(key2, value2);
    }

    public static void showToastFromResource(Context resources, int duration, Context id, int duration2) {
        // duration is used as the string resource id, looked up through resources, and duration2
        // as the toast length; id is the context the toast is made with.
        Toast.makeText(id, resources.getResources().getString(duration), duration2).show();
    }

    public static void showSnackbar(OTPSignUpActivity otpSignUpActivity, int duration, RelativeLayout relativeLayout, int duration2) {
        // Same split as showToastFromResource: duration picks the string from the activity's
        // resources, duration2 is the snackbar length, and the snackbar anchors on relativeLayout.
        Snackbar.make(relativeLayout, otpSignUpActivity.getResources().getString(duration), duration2).show();
    }

    public static void showCourseToast(CourseViewModel courseViewModel, int duration, Application id, int duration2) {
        Toast.makeText(id, courseViewModel.getApplication().getResources().getString(duration), duration2).show();
    }

    public static void showTestSeriesToast(TestSeriesViewModel testSeriesViewModel, int duration, Application id, int duration2) {
        Toast.makeText(id, testSeriesViewModel.getApplication().getResources().getString(duration), duration2).show();
    }

    public static void showErrorToast(Throwable throwable, Application id, int duration) {
        Toast.makeText(id, throwable.getMessage(), duration).show();
    }

    /** Input that holds nothing but blanks, or markup. */
    public static boolean hasInvalidCharacters(android.widget.TextView textView) {
        // Gives exactly the result of isValidText for the same text: both trim leading and
        // trailing whitespace with Kotlin's trim and return AppUtils.isValidText of what is left.
        return AppUtils.isValidText(kotlin.text.StringsKt.trim(textView.getText().toString()).toString());
    }

    public static boolean isValidText(EditText editText) {
        return AppUtils.isValidText(kotlin.text.StringsKt.trim(editText.getText().toString()).toString());
    }
}
