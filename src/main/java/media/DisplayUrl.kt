package media

/**
 * The thumbnail address of a cloud image, sized as the old app's Record.getThumbnailUrl sizes it:
 * qiniu addresses through imageView2, the others through the OSS resize. An address that already
 * asks for a processed image is kept.
 */
fun String.toDisplayUrl(): String {
    if (contains("x-oss-process") || contains("imageView2")) return this
    return if (startsWith("http://qiniu") || startsWith("https://qiniu")) {
        "$this?imageView2/1/w/264/h/264"
    } else {
        "$this?x-oss-process=image/resize,m_fill,w_264,h_264"
    }
}
