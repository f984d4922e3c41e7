/*
 * Lists the current account's movies in a single-column RecyclerView and lets the user save a
 * finished one to the device. onCreate binds the views and builds the adapter. refresh then fills
 * the adapter with one MovieItem per UMMovie from AccountManager. MovieItem.J binds each row and
 * wires its button to a DownloadManager request. A receiver registered for download-complete
 * broadcasts then offers to open the system picker for videos. The adapter field is shared between
 * the activity and its inner MovieItem class, so it must be set before refresh runs.
 */
package com.lorvera.solnodor.controller;

import app.data.AccountManager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.UMMovie;

import java.util.List;

public class MovieListActivity extends AppCompatActivity {

    /**
     * Raw list, replaced on each loadMovies call. Every element is cast to UMMovie, so any other
     * element type would throw ClassCastException.
     */
    List movies;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    /**
     * Assigned in onCreate before refresh. MovieItem.J also reads rows back through this field, so
     * it must not be null when rows bind.
     */
    private W3.c_2 adapter;

    private void loadMovies() {
        // Adds one MovieItem per movie through adapter.c, then notifies the RecyclerView once
        // after the loop rather than once per item.
        movies = AccountManager.getInstance().getMovies();for (Object objectItem: movies) {
            UMMovie movie = (UMMovie) objectItem;
            MovieItem item = new MovieItem(movie);
            adapter.c(item);
        }
        adapter.notifyDataSetChanged();
    }


    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle("电影列表");

    }

    private void refresh() {
        // Order matters here: adapter.o() runs first, and only then does loadMovies add one item
        // per current movie.
        adapter.o();
        loadMovies();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list);

        com.jaeger.library.StatusBarUtil.setColor(this,
                androidx.core.content.ContextCompat.getColor(this, R.color.old_status_bar), 0);
        // The layout must already be set, because binding looks up recyclerView and mTopBar in it
        // by id; binding earlier would find neither view.
        ButterKnife.bind(this);

        adapter = new W3.c_2();

        // A span count of 1 makes the grid a single column of rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        initTopBar();

        // refresh depends on adapter being assigned above, since loadMovies calls adapter methods
        // directly.
        refresh();

        // Listens for every DownloadManager completion broadcast. The receiver reacts to each one
        // without reading the intent's extras.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));;
    }

    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new QMUIDialog.MessageDialogBuilder(MovieListActivity.this).setTitle("电影已保存到相册").setMessage("要打开系统相册，查看成长电影吗？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(0, "打开", 1, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("video/*");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    })
                    .create(R.style.Theme_QMUI_Dialog_Alert).show();

        }
    };

    /**
     * One adapter entry wrapping a UMMovie. The constructor hands W3.b_2 three layout ids. j, m
     * and p each wrap the given view in a PlaceholderHolder, an EmptyHolder or a MovieViewHolder
     * respectively.
     */
    private class MovieItem extends W3.d_2 {

        UMMovie movie;

        MovieItem(UMMovie movie) {
            super(W3.b_2.a()
                    .p(R.layout.movie_place_holder)
                    .o(R.layout.item_movie)
                    .n(R.layout.item_movie_error)
                    .m());
            this.movie = movie;
        }

        @Override
        public int a() {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder j(View view) {
            return new PlaceholderHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder m(View view) {
            return new EmptyHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder p(View view) {
            return new MovieViewHolder(view);
        }

        @Override
        public void H(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void I(RecyclerView.ViewHolder holder) {

        }

        /**
         * Binds a row by fetching its entry again through adapter.l at
         * holder.getAdapterPosition(), rather than using this MovieItem directly.
         */
        @Override
        public void J(RecyclerView.ViewHolder holder, int position) {

            int itenPos = holder.getAdapterPosition();
            // The cast assumes every adapter entry is a MovieItem; any other entry type throws
            // ClassCastException.
            MovieItem objectItem = (MovieItem) adapter.l(itenPos);
            UMMovie movie = objectItem.movie;

            // This cast fails if J is handed a PlaceholderHolder or an EmptyHolder instead of a
            // MovieViewHolder.
            MovieViewHolder viewHolder = (MovieViewHolder) holder;
            viewHolder.titleView.setText(movie.getTitle());
            // The status text depends only on whether movie_url is null, the same test the
            // download button uses.
            viewHolder.statusView.setText(movie.getMovie_url() == null ?
                    "正在制作中..." : "已制作完成" );

            // Splits the duration by 60 into two parts. For example, 125 gives "2:05", and 3600
            // gives "60:00" because the first part is never split further.
            String movieTime = String.format("%01d:%02d", movie.getDuration() / 60,
                    movie.getDuration() % 60);
            viewHolder.durationView.setText(movieTime);

            // movie is the local read above, so each row's listener downloads the movie bound to
            // that row at bind time.
            viewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null URL means the movie is still being made, matching the status text.
                    // The click then only shows a toast.
                    if (movie.getMovie_url() == null) {
                        Toast.makeText(MovieListActivity.this, "尚未制作完成，请稍候...", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Uri uri = Uri.parse(movie.getMovie_url());
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The download may use Wi-Fi or mobile data but not roaming. It shows in the
                    // system downloads UI and is saved in a subfolder of the public Movies
                    // directory as title plus ".mp4", so a title "A" becomes "A.mp4".
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    String movieTitle = movie.getTitle() + ".mp4";
                    request.setAllowedOverRoaming(false);
                    request.setTitle(movieTitle);
                    request.setDescription("宝宝成长记");
                    request.setVisibleInDownloadsUi(true);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, "/宝宝成长记//" + movieTitle);

                    DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    // enqueue returns at once; completion is reported later through the broadcast
                    // that downloadReceiver handles.
                    downloadManager.enqueue(request);

                    Toast.makeText(MovieListActivity.this, "正在下载中 ...", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        EmptyHolder(View view) {
            super(view);
        }
    }

    private class PlaceholderHolder extends RecyclerView.ViewHolder {

        PlaceholderHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the row's title, status, duration and download views, looked up once per holder. The
     * status view is found under the createdAt id and the button under the saveButton id.
     */
    private class MovieViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView statusView;
        private final TextView durationView;
        private final Button downloadButton;

        MovieViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(R.id.title);
            statusView = (TextView) view.findViewById(R.id.createdAt);
            durationView = (TextView) view.findViewById(R.id.duration);
            downloadButton = (Button) view.findViewById(R.id.saveButton);
        }
    }
}
