// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), which no registry here serves: the
// loader a pick is given for its thumbnails. The stand-in picker hands off to the system's picker, which
// draws its own, so it calls none.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
