package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal utility class for finding views in the view-hierarchy
 */
public final class ViewUtils {


    //Rect used for temporal computation within isVisibleOnScreen()
    private static Rect visibleRect = new Rect();


    /**
     * Helper method to find view(s) in the view-tree
     *
     * @param activity the activity where views should be searched
     * @param clazz    the type of view
     * @param recurse  if true will search in child-views
     * @param results  the list where views will be added in
     */
    public static <E extends View> void findViews(Activity activity, Class<E> clazz, boolean recurse,
                                                  List<Integer> allowedIds, List<String> blackListed, List<E> results) {
        collectViewsInActivity(activity, clazz, -1, null, false, recurse, allowedIds, blackListed, results);
    }

    /**
     * Helper method to find a view in the view-tree
     *
     * @param activity the activity where view should be searched
     * @param clazz    the type of view
     * @return the first view or null if there is none
     */
    public static <E extends View> E findView(Activity activity, Class<E> clazz, int exactId,
                                              List<String> blackListed, String viewId) {
        List<E> result = new ArrayList<E>();
        collectViewsInActivity(activity, clazz, exactId, viewId, true, false, null, blackListed, result);
        if (result.size() > 0) {
            return result.get(0);
        } else {
            return null;
        }
    }

    /**
     * Helper method to find view(s) in the view-tree
     *
     * @param parent  the parent view where views should be searched
     * @param clazz   the type of view
     * @param stopAt1 put true to search only for the first view
     * @param recurse if true will search in child-views
     * @param results the list where views will be added in
     */
    public static <E extends View> void collectViews(View parent, Class<E> clazz, boolean stopAt1, boolean recurse,
                                                     List<Integer> allowedIds, List<String> blackListed, List<E> results) {
        collectChildViews(parent, clazz, null, stopAt1, recurse, allowedIds, blackListed, results);
    }

    /**
     * Utility method to find the content-view of an Activity
     *
     * @param activity the activity
     * @return the content-view
     */
    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static
    Activity getActivityOf(View view) {
        if (view != null) {
            //first check if the view is connected to the document.
            View root = view;
            while (root.getId() != android.R.id.content && root.getParent() instanceof View) {
                root = (View) root.getParent();
            }
            Context context = root.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            //fallback if view is not connected to the document.
            View base = view.findViewById(android.R.id.content);
            if (base != null && base.getContext() instanceof Activity) {
                return (Activity) base.getContext();
            } else {
                //giving up
                return null;
            }
        } else {
            return null;
        }
    }

    public static
    View getRootView(View base) {
        View current = base;
        while (current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current;
    }

    public static <E extends View> void collectViewsInActivity(Activity activity, Class<E> clazz, int exactId,
                                                               String viewId, boolean stopAt1, boolean recurse, List<Integer> allowedIds,
                                                               List<String> blackListed, List<E> results) {
        if (exactId != -1) {
            View exactView = activity.findViewById(exactId);
            if (clazz.isInstance(exactView)) {
                results.add((E) exactView);
                if (stopAt1) {
                    return;
                }
            }
            collectChildViews(exactView, clazz, viewId, stopAt1, recurse, allowedIds, blackListed, results);
            if (results.size() > 0 && stopAt1) {
                return;
            }
        }
        View content = getContentView(activity);
        if (content != null) {
            collectFromRoot(content, clazz, viewId, stopAt1, recurse, allowedIds, blackListed, results);
        }
    }

    private static <E extends View> void collectFromRoot(View base, Class<E> clazz, String viewId, boolean stopAt1,
                                                         boolean recurse, List<Integer> allowedIds,
                                                         List<String> blackListed, List<E> results) {
        View root = base;
        while (null != root.getParent() && root.getParent() instanceof ViewGroup) {
            root = (View) root.getParent();
        }
        collectChildViews(root, clazz, viewId, stopAt1, recurse, allowedIds, blackListed, results);
    }

    public static <E extends View> void collectChildViews(View parent, Class<E> clazz, String viewId, boolean stopAt1,
                                                          boolean recurse, List<Integer> allowedIds, List<String> blackListed, List<E> results) {
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (matchesView(child, clazz, viewId, allowedIds, blackListed)) {
                results.add((E) child);
                if (stopAt1) {
                    return;
                } else if (recurse) {
                    collectChildViews(child, clazz, viewId, stopAt1, recurse, allowedIds, blackListed, results);
                }
            } else {
                collectChildViews(child, clazz, viewId, stopAt1, recurse, allowedIds, blackListed, results);
                if (null != results && results.size() > 0 && stopAt1) {
                    return;
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(View view, Class<E> clazz, String viewId,
                                                       List<Integer> allowedIds, List<String> blackListed) {
        return clazz.isInstance(view) && (isNullOrEmpty(allowedIds) || allowedIds.contains(view.getId()))
                && (!isExcludedClass(blackListed, view)) && (viewId == null || view.getClass().getName()
                .startsWith(viewId));

    }

    private static boolean isExcludedClass(List<String> blackListed, View view) {
        return null != blackListed && blackListed.contains(view.getClass().getName());
    }

    private static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static <E extends View> E findFirstView(View rootView, Class<E> clazz, boolean includeAll) {
        List<E> results = new ArrayList<>();
        ViewUtils.collectViews(rootView, clazz, true, includeAll, null, null, results);
        return !results.isEmpty() ? results.get(0) : null;
    }

    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(visibleRect);
        return view.getGlobalVisibleRect(visibleRect);
    }
}
