package app.data;

import com.zhihu.matisse.filter.Filter;

/** Keeps only MP4 videos among the picked media. */
public final class Mp4Validator extends Filter {
    @Override
    public boolean accepts(String mimeType) {
        return "video/mp4".equals(mimeType);
    }
}
