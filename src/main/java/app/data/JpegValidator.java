package app.data;

import com.zhihu.matisse.filter.Filter;

/** Keeps only JPEG images among the picked media. */
public final class JpegValidator extends Filter {
    @Override
    public boolean accepts(String mimeType) {
        return "image/jpeg".equals(mimeType);
    }
}
