/*
 * Shows music tracks in a RecyclerView and lets the user preview each tune through one shared
 * MediaPlayer, toggle the track's collection state on the server, download its tune and lyric
 * files, and pick it. At most one preview is marked as playing: starting one first clears every
 * recorded play icon through setVis, and the playing field lets rebound rows show their state. A
 * download runs TuneDownloadCallback, then LyricDownloadCallback when the track has lyrics, and
 * ends in startAct. Picking puts the track's fields in a result intent on context, which must be
 * an Activity, and finishes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.FileDownloader;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.LiveApiService;
import com.telteria.live.bean.entity.RecommendMusicListBean;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.view.MarqueeTextView;
import com.telteria.live.view.RoundAngleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {
    /**
     * This player is shared by all rows. It is null after destroy or startAct and is recreated
     * lazily when a row is bound or a play icon is clicked.
     */
    public MediaPlayer player = new MediaPlayer();
    /**
     * Package-visible so that CollectCallback and TuneDownloadCallback can read it and remove from
     * it.
     */
    List<RecommendMusicListBean> musicList = new ArrayList<>();
    /**
     * CollectCallback compares this with "2". The four-argument constructor leaves it null.
     */
    String listType;
    private Context context;
    /**
     * The play icon of each bind is appended here, so setVis can deselect every row that was
     * shown.
     */
    private List<ImageView> playIcons = new ArrayList<>();
    /** The track whose preview plays, marked on whichever row shows it. */
    private RecommendMusicListBean playing;
    private boolean marqueeEnabled;
    /**
     * Used by onCreateViewHolder; only the four-argument constructor changes it.
     */
    private int layoutId = R.layout.adapter_select_music;

    /**
     * context must be an Activity, because startAct casts it in order to set the result and
     * finish.
     */
    public MusicAdapter(Context context, String listType, boolean marqueeEnabled) {
        this.context = context;
        this.listType = listType;
        this.marqueeEnabled = marqueeEnabled;
    }

    /**
     * Rows inflated from layoutId, starting with list. activity is the screen showing the list;
     * context (that same screen) loads the rows and gets the chosen music back, as with the other
     * constructor.
     */
    public MusicAdapter(Activity activity, Context context, int layoutId, List<RecommendMusicListBean> list) {
        // This leaves listType null, so collection replies take the event branch, and turns the
        // marquee off.
        this(context, null, false);
        this.layoutId = layoutId;
        this.musicList = list;
    }

    /** Replaces the rows with list. */
    public void setList(List<RecommendMusicListBean> list) {
        // No notify is sent here; the caller must refresh the view after replacing the list.
        musicList = list;
    }

    /**
     * Stops any preview and releases the shared player; it is made again on the next bind or play
     * click.
     */
    public void destroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        // setVis also drops the playing track, so rebound rows show no preview after the release.
        setVis();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<RecommendMusicListBean> getMlist() {
        return musicList;
    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MusicViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
        // Appended on every bind, including rebinds of a recycled holder.
        playIcons.add(holder.playIcon);
        // This is an identity comparison, so a list refilled with new bean objects shows no row as
        // playing.
        holder.playIcon.setSelected(musicList.get(position) == playing);
        LogUtils.d("musicType", musicList.get(position).getResourceType() + "  name = " + musicList.get(position).getMusicName());
        try {
            GlideUtils.lodeUrl(context, musicList.get(position).getHeadUrl(), holder.headImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The player is recreated here when destroy or startAct has released it.
        if (player == null) {
            player = new MediaPlayer();
        }
        // The listener is set again on each bind and replaces the last one. When a preview ends,
        // the player stops and every icon is cleared.
        player.setOnCompletionListener(mp -> {
            if (mp != null) {
                mp.stop();
            }
            setVis();
        });
        // position is the one captured at bind time and is read again when the icon is clicked.
        holder.playIcon.setOnClickListener(v -> {
            if (TextUtils.isEmpty(musicList.get(position).getTuneAddress())) {
                ToastUtils.showShort("资源加载错误");
                return;
            }
            if (player == null) {
                player = new MediaPlayer();
            }
            // The reset runs before either branch, so tapping the playing row stops it. In that
            // case isSelected is true, nothing starts, the icon turns off and playing becomes
            // null.
            player.reset();
            boolean isSelected = holder.playIcon.isSelected();
            if (!isSelected) {
                // Clears the icon of any other row that is playing before this preview starts.
                setVis();
                Uri uri;
                try {
                    uri = Uri.parse(musicList.get(position).getTuneAddress());
                    player.setDataSource(context, uri);
                    // prepare is the blocking variant, so the source is ready before start. A load
                    // error leaves every play icon deselected and no track recorded as playing.
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("资源加载错误");
                    return;
                }
            }
            holder.playIcon.setSelected(!isSelected);
            // Records the track, not the row, so the mark follows the track when holders are
            // recycled.
            playing = isSelected ? null : musicList.get(position);
        });
        // Only non-null tracks get the collection state, the texts and the collection click.
        if (musicList.get(position) != null) {
            holder.collectIcon.setSelected(1 == musicList.get(position).getIsCollection());
            holder.authorView.setText(musicList.get(position).getUserName());
            holder.nameView.setText(musicList.get(position).getMusicName());
            holder.collectIcon.setOnClickListener(v -> {
                getCollectionMusicList(holder.collectIcon, musicList.get(position));
            });
        }
        // Set on each bind so that a recycled holder takes this adapter's setting.
        holder.nameView.setMarqueeEnable(marqueeEnabled);
        //判断本地是否有文件
        FileUtils2.getIngent();
        // A row counts as downloaded if MUSIC_DIR holds its tune file and, when it has lyrics, its
        // lyric file (拍同款 saves the tune alone), or failing that its lyric file. For example,
        // id 42 is looked up as "42_tune.mp3" with "42.lrc", then "42.lrc".
        if (FileUtils2.fileIsExists(PathConfig.MUSIC_DIR + musicList.get(position).getMusicId() + "_tune.mp3")
                && (TextUtils.isEmpty(musicList.get(position).getLyricsAddress())
                || FileUtils2.fileIsExists(PathConfig.MUSIC_DIR + musicList.get(position).getMusicId() + ".lrc"))) {
            holder.useButton.setText("使用");
        } else {
            FileUtils2.getIngent();
            if (FileUtils2.fileIsExists(PathConfig.MUSIC_DIR + musicList.get(position).getMusicId() + ".lrc")) {
                holder.useButton.setText("使用");
            } else {
                holder.useButton.setText("下载");
            }
        }
        // The button's current label chooses the action: "使用" picks the track, and any other label
        // starts a download.
        holder.useButton.setOnClickListener(v -> {
            if (holder.useButton.getText().toString().equals("使用")) {
                startAct(musicList.get(position));
            } else {
                downLoad(position, holder);
            }
        });
    }

    /**
     * Does nothing when the track has no tune address.
     */
    private void downLoad(int position, MusicViewHolder holder) {
        if (!TextUtils.isEmpty(musicList.get(position).getTuneAddress())) {
            // The file is saved as id + "_tune.mp3" in MUSIC_DIR, the same name that the bind
            // check looks for.
            FileDownloader.getInstance().load(musicList.get(position).getTuneAddress(),
                    new TuneDownloadCallback(this, PathConfig.MUSIC_DIR, musicList.get(position).getMusicId() + "_tune.mp3", holder, position));
        }
    }

    /**
     * The result extras are musicId, musicName, musicAddress, lyricsAddress, tuneAddress and
     * resourceType.
     */
    final void startAct(RecommendMusicListBean bean) {
        Intent intent = new Intent();
        intent.putExtra("musicId", bean.getMusicId());
        intent.putExtra("musicName", bean.getMusicName());
        intent.putExtra("musicAddress", bean.getMusicAddress());
        intent.putExtra("lyricsAddress", bean.getLyricsAddress());
        intent.putExtra("tuneAddress", bean.getTuneAddress());
        intent.putExtra("resourceType", bean.getResourceType());
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        // The preview is stopped and released before the screen closes.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        ((Activity) context).finish();
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    /**
     * Clears playing as well, so neither the icons nor later binds show a preview as active.
     */
    public void setVis() {
        playing = null;
        for (ImageView iv : playIcons) {
            iv.setSelected(false);
        }
    }

    /**
     * Sends {"musicId": id} as a JSON body, passes the call through the lifecycle, scheduler and
     * exception transformers in that order, and hands the reply to CollectCallback.
     */
    public void getCollectionMusicList(final ImageView collectionIcon, final RecommendMusicListBean music) {
        Map<String, String> map = new HashMap<>();
        map.put("musicId", music.getMusicId());
        String json = JsonUtils.mapToJson(map);
        RequestBody body = JsonRequestBody.create(json);
        RetrofitClient.getInstance().create(LiveApiService.class)
                .collectionMusicOptById(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CollectCallback(this, music, collectionIcon));
    }

    /**
     * Formats milliseconds as mm:ss. For example, 125000 ms gives 2 minutes and 125 − 120 = 5
     * seconds, which prints "02:05". Values of 100 minutes or more print more than two digits.
     */
    private String formatTime(long millis) {
        return String.format(Locale.CHINA, "%02d:%02d"
                , TimeUnit.MILLISECONDS.toMinutes(millis)
                , TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    public class MusicViewHolder extends RecyclerView.ViewHolder {

        private RoundAngleImageView headImage;
        private MarqueeTextView nameView;
        private ImageView playIcon;
        private TextView timeView;
        private TextView authorView;
        private ImageView collectIcon;
        /**
         * useButton and progressBar are package-visible so the download callbacks can switch
         * between them.
         */
        Button useButton;
        ProgressBar progressBar;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.music_head);
            playIcon = itemView.findViewById(R.id.music_isstart);
            nameView = itemView.findViewById(R.id.music_name);
            timeView = itemView.findViewById(R.id.music_time);
            authorView = itemView.findViewById(R.id.author_name);
            collectIcon = itemView.findViewById(R.id.music_collection);
            useButton = itemView.findViewById(R.id.music_used);
            progressBar = itemView.findViewById(R.id.select_pb);
        }
    }


}
