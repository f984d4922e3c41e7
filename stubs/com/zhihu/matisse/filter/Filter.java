// Stand-in for Matisse's Filter (com.zhihu.matisse.filter), which no registry here serves: a rule on the
// items a pick may return; the stand-in picker asks only for the media types every filter accepts.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public abstract boolean accepts(String mimeType);
}
