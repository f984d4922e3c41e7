// Stand-in for Matisse's SelectionCreator (com.zhihu.matisse), which no registry here serves: the
// options of one pick. forResult starts the system's picker for the chosen media types (those every
// filter accepts), several items when more than one may be picked; the grid, theme, counting and
// original-size options only shape Matisse's own screen, which the system's picker replaces. The old
// app also calls it under obfuscated names (K3.a_2's builder: see stubs/K3).
package com.zhihu.matisse;

import android.content.Intent;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> types;
    private final List<Filter> filters = new ArrayList<>();
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> types) {
        this.matisse = matisse;
        this.types = types;
    }

    public SelectionCreator countable(boolean countable) { return this; }
    public SelectionCreator maxSelectable(int max) { maxSelectable = max; return this; }
    public SelectionCreator capture(boolean enable) { return this; }
    public SelectionCreator spanCount(int count) { return this; }
    public SelectionCreator gridExpectedSize(int size) { return this; }
    public SelectionCreator addFilter(Filter filter) { filters.add(filter); return this; }
    public SelectionCreator thumbnailScale(float scale) { return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { return this; }
    public SelectionCreator showSingleMediaType(boolean single) { return this; }
    public SelectionCreator maxOriginalSize(int size) { return this; }
    public SelectionCreator setOnSelectedListener(OnSelectedListener l) { return this; }
    public SelectionCreator originalEnable(boolean enable) { return this; }
    public SelectionCreator setOnCheckedListener(OnCheckedListener l) { return this; }
    public SelectionCreator theme(int theme) { return this; }

    // the obfuscated names the old app also calls these by
    public SelectionCreator l(boolean countable) { return countable(countable); }
    public SelectionCreator i(int max) { return maxSelectable(max); }
    public SelectionCreator c(boolean enable) { return capture(enable); }
    public SelectionCreator m(int count) { return spanCount(count); }
    public SelectionCreator g(int size) { return gridExpectedSize(size); }
    public SelectionCreator a(Filter filter) { return addFilter(filter); }
    public SelectionCreator o(float scale) { return thumbnailScale(scale); }
    public SelectionCreator e(ImageEngine engine) { return imageEngine(engine); }
    public SelectionCreator b(boolean single) { return showSingleMediaType(single); }
    public SelectionCreator f(int size) { return maxOriginalSize(size); }
    public SelectionCreator k(OnSelectedListener l) { return setOnSelectedListener(l); }
    public SelectionCreator h(boolean enable) { return originalEnable(enable); }
    public SelectionCreator j(OnCheckedListener l) { return setOnCheckedListener(l); }
    public SelectionCreator n(int theme) { return theme(theme); }
    public void d(int requestCode) { forResult(requestCode); }

    public void forResult(int requestCode) {
        List<String> mimes = new ArrayList<>();
        for (MimeType t : types) {
            boolean ok = true;
            for (Filter f : filters) ok &= f.accepts(t.mimeTypeName);
            if (ok) mimes.add(t.mimeTypeName);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimes.isEmpty() ? "*/*" : mimes.size() == 1 ? mimes.get(0) : mimes.get(0).substring(0, mimes.get(0).indexOf('/')) + "/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimes.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
