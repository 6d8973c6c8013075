/*
 * Static helpers used across the app: null fallbacks, in-place collection filtering and mapping,
 * main-thread posting, theme and density lookups, keyboard control and text sharing. The
 * collection helpers take the small Predicate, Consumer and Transformer callbacks. They clear and
 * refill the collection passed in, so callers get the same instance back. orElse builds on
 * tryOrDefault, and ifNotNull builds on ifNotNullOrElse with noOp as the else branch.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import app.util.Transformer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** @noinspection all*/

public abstract class AppUtils {
    public static Gson gson = new Gson();
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whatever thread
     * posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * delay is in milliseconds and counts from the moment of posting.
     */
    public static void runDelayed(long delay, Runnable runnable){
        mainHandler.postDelayed(runnable, delay);
    }

    /**
     * Returns 0 when the attribute is missing from the theme or resolves to a plain value rather
     * than a resource reference.
     */
    public static int resolveAttrResourceId(Context context, int attrId){
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(
                attrId,
                typedValue,
                true);

        return typedValue.resourceId;
    }

    public static <T> T orElse(T val, T defaultVal) {
        // Returns val unless it is null; identity only adapts val to the Transformer shape.
        return tryOrDefault(v -> (T) identity(val, v), defaultVal);
    }

    public static boolean isNotEmpty(String s) {
        return !isNullOrEmpty(s);
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static Object identity(Object a, Void x) {
        return a;
    }

    /**
     * Calls the getter with null. A NullPointerException thrown inside it is swallowed and the
     * default is returned, as it is when the getter yields null. A non-null result comes from a
     * second call of the getter.
     */
    public static <T> T tryOrDefault(Transformer<Void, T> getter, T defaultVal) {
        try {
            defaultVal = getter.apply(null) != null ? getter.apply(null) : defaultVal;
        }
        catch (NullPointerException npe) {
        }
        return defaultVal;
    }

    public static <T, C extends Collection<T>> C filter(C input,  Predicate<T> filter) {
        return filterLimit(input,Integer.MAX_VALUE,filter);
    }

    public static <T, C extends Collection<T>> C filterLimit(C input, int limit, Predicate<T> filter) {
        // The snapshot is needed because input is cleared and then refilled from it.
        ArrayList<T> temp = new ArrayList<>(input);

        T item;
        input.clear();
        // A limit below 1 returns input emptied.
        if(limit < 1)  return input;

        for(Iterator iterator = temp.iterator(); iterator.hasNext(); ) {
            item = (T) iterator.next();
            if(filter.test(item)) {
                input.add(item);
            }
            // Stops once the kept count reaches limit; for example, [1,2,3,4] filtered for even
            // numbers with limit 1 leaves just [2].
            if(input.size() >= limit) break;
        }
        return input;
    }

    public static <T> T findLast(Collection<T> collection, Predicate<T> predicate) {
        T result = null;

        T element;
        // The update clause tests each element after the body assigns it, so result ends as the
        // last match, or null when the collection is empty or nothing matches.
        for (Iterator iterator = collection.iterator(); iterator.hasNext(); result = predicate.test(element) ? element : result) {
            element = (T) iterator.next();
        }
        return result;
    }

    public static <T> void forEach(Collection<T> collection, AppUtils.Consumer<T> action) {
        for (T element : collection) {
            action.apply(element);
        }
    }

    public static <S, D> ArrayList<D> mapToList(Collection<S> input, Transformer<S, D> transformer){
        return mapInto(input,new ArrayList<D>(),transformer);
    }

    public static <S, D, R extends Collection<D>> R mapInto(Collection<S> input, R result, Transformer<S, D> transformer){
        // result is cleared first, so passing the input collection itself as result would empty it
        // before the loop runs.
        result.clear();

        for (S item : input) {
            result.add(transformer.apply(item));
        }
        return result;
    }

    public interface ValueCallback<T> {
        void onValue(T value);
    }

    public static <T> void ifNotNull(T value, AppUtils.Consumer<T> then) {
        ifNotNullOrElse(value, then, AppUtils::noOp);
    }

    public static <T> boolean anyMatch(Collection<T> collection, Predicate<T> matcher) {
        // Returns at the first match; an empty collection gives false.
        for(Iterator iterator = collection.iterator(); iterator.hasNext(); ) {
            T element = (T)iterator.next();
            if (matcher.test(element)) {
                return true;
            }
        }

        return false;
    }

    public static float dpToPx(float dp, Context context) {
        // densityDpi over the 160 dpi baseline; at 480 dpi the factor is 3, so 16 dp gives 48 px.
        float dp_px_density = (float) context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return  dp * dp_px_density;
    }

    public static boolean hideKeyboardFromView(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so no particular focused view is needed.
        View view = activity.getWindow().getDecorView();
        return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view){
        // The soft keyboard is only requested when the view actually takes focus.
        if(view.requestFocus()){
            InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void shareText(Context activityContext, String s) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, s);
        intent.setType("text/plain");
        // No chooser is used and FLAG_ACTIVITY_NEW_TASK is not set, so the context must be an
        // Activity.
        activityContext.startActivity(intent);
    }

    public interface Consumer<T> {
        void apply(T item);
    }

    public static <T> void ifNotNullOrElse(T value, Consumer<T> then, Runnable els) {
        if(value != null) then.apply(value);
        else els.run();
    }

    public static <K, T> HashMap<K, T> toMapByKey(Collection<T> input, Transformer<T, K> keyExtractor){
        return fillMap(input,new HashMap<>(),keyExtractor);
    }

    public static <K, T, M extends Map<K, T>> M fillMap(Collection<T> input, M result, Transformer<T, K> keyExtractor) {
        result.clear();
        for (T item : input) {
            // When two items give the same key, the later item overwrites the earlier one.
            result.put(keyExtractor.apply(item), item);
        }
        return result;
    }

    public static void noOp() {
    }

    public static Map<String, Typeface> getSystemFontMap() {
        // Reads Typeface's private static font map by reflection; any failure is printed and null
        // is returned.
        Map newMap = null;
        try {
            Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            Field staticField = Typeface.class.getDeclaredField("sSystemFontMap");
            staticField.setAccessible(true);
            newMap = (Map) staticField.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newMap;
    }

    public interface Predicate<T> {
        boolean test(T item);
    }


}
