/*
 * Shows a looping video or a still image in a semi-transparent, untouchable window at the bottom
 * of the screen, sized to the width and height given to the constructor. create() inflates the
 * layout and must run before show(), which sizes the content and registers this object as the
 * TextureView listener. When the texture becomes available it is wrapped in the shared surface
 * field, and a worker thread either prepares a MediaPlayer (mediaType 0) or draws the decoded
 * image file (any other value). stretching() then sets the view's transform. When the texture is
 * destroyed, the player is released or the draw thread is joined before the surface is freed.
 */
package com.ixmerel.cp.floatwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixmerel.cp.R;

import java.io.File;
import java.io.IOException;

public class KeyboardFloatWindow extends AbsFloatBase implements TextureView.SurfaceTextureListener {
    public View view;
    public TextureView textureView;
    public Thread imageThread;
    public RelativeLayout rl_content;
    private MediaPlayer mMediaPlayer;

    public String path = null;
    /**
     * 0 selects video; every other value is handled as a picture.
     */
    public int mediaType = 0; //0:video 1:picture
    public int height = 0;
    public int width = 0;
    /**
     * When nonzero, this offset replaces the centring offset that stretching() would otherwise
     * compute.
     */
    public int distance = 0;


    public KeyboardFloatWindow(Context context, String path, int mediaType, int width, int height, int distance) {
        super(context);
        this.width = width;
        this.path = path;
        this.mediaType = mediaType;
        this.height = height;
        this.distance = distance;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Playback or drawing starts only from the surface callbacks this registers; the mediaType
     * field set in the constructor decides which one runs.
     */
    public void setMediaType(int type) {
        textureView.setSurfaceTextureListener(this);
    }

    /**
     * Converts a percentage to an alpha with a floor of 0.1, so 50 gives 0.5 while 5 gives 0.1 and
     * the window never fully vanishes.
     */
    public void setTransparent(int tranValue) {
        float tran = (float) (tranValue / 100.0);
        if (tran <= 0.1)
            tran = 0.1f;
        view.setAlpha(tran);
    }

    /**
     * Maps a percentage to both channels, so 100 gives 1.0. A player exists only after the surface
     * is available and PlayerVideo has run.
     */
    public void setVolume(int volume) {
        float level = volume / 100.0f;
        mMediaPlayer.setVolume(level, level);
    }

    @Override
    public void onAddWindowFailed(Exception e) {

    }

    @Override
    public void create() {
        super.create();
        // The mode and the bottom gravity are read by the base class when the window is added.
        this.mViewMode = WRAP_CONTENT_NOT_TOUCHABLE;
        view = inflate(R.layout.window_float_keyboard);
        this.mGravity = Gravity.BOTTOM;
        rl_content = (RelativeLayout) findView(R.id.rl_content);
        view.setAlpha(0.35f);
        textureView = (TextureView) findView(R.id.videoView);
    }

    @Override
    public synchronized void show() {
        // The same params object is applied to both the container and the TextureView, so both get
        // the constructor's width and height before the window is added.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_content.getLayoutParams();
        params.width = width;
        params.height = height;
        System.out.println("params.width=" + width);
        System.out.println("params.height=" + height);
        rl_content.setLayoutParams(params);
        textureView.setLayoutParams(params);
        super.show();
        // The listener is registered only after super.show(), so the surface callbacks arrive once
        // the window has been added.
        setMediaType(mediaType);
    }


    //TextureView
    private Surface surface;

    /**
     * Builds the player off the UI thread because prepare() blocks until the source is ready. The
     * player starts muted and looping.
     */
    public class PlayerVideo extends Thread {

        private PlayerVideo() {
        }

        @Override
        public void run() {
            try {
                mMediaPlayer = new MediaPlayer();
                // A path beginning with http is passed to the player as is. Any other path,
                // including an empty one, goes through File and is passed as an absolute path.
                if (TextUtils.isEmpty(path) || !path.startsWith("http")) {
                    File file = new File(path);
                    mMediaPlayer.setDataSource(file.getAbsolutePath());
                } else {
                    mMediaPlayer.setDataSource(path);
                }
                mMediaPlayer.setSurface(surface);
                mMediaPlayer.setLooping(true);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setVolume(0f, 0f);
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The surface was destroyed while this player was being made: it is
                        // released instead of started.
                        if (surface == null) {
                            mp.release();
                            return;
                        }
                        // Without a distance, the player keeps the TextureView's default mapping,
                        // which stretches the frame to the whole view.
                        if (distance != 0) {
                            stretching(textureView.getWidth(), textureView.getHeight());
                        }
                        mMediaPlayer.start();
                    }
                });
                mMediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void play() {
        File file = new File(path);
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(file.getAbsolutePath());
            mMediaPlayer.setSurface(surface);
            mMediaPlayer.setLooping(true);

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Draws the image once, stretched across the full view. The stretching() transform then
     * corrects its proportions.
     */
    public class DrawRunnable implements Runnable {

        private DrawRunnable() {
        }

        @Override
        public void run() {
            Bitmap bmp = BitmapFactory.decodeFile(path);

            Canvas cas = surface.lockCanvas(new Rect());
            Paint paint = new Paint();
            cas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), new Rect(0, 0, textureView.getWidth(), textureView.getHeight()),
                    paint);
            surface.unlockCanvasAndPost(cas);
            stretching(textureView.getWidth(), textureView.getHeight());
        }

    }

    // Scales the content to fit the view while keeping its aspect ratio, then offsets it
    private void stretching(float width, float height) {
        Matrix matrix = new Matrix();

        int videoWidth;
        int videoHeight;
        if (mediaType == 0 /*video*/) {
            videoWidth = mMediaPlayer.getVideoWidth();
            videoHeight = mMediaPlayer.getVideoHeight();

        } else {
            // A picture has no player to ask for its size, so the file is decoded again here.
            Bitmap bmp = BitmapFactory.decodeFile(path);
            videoWidth = bmp.getWidth();
            videoHeight = bmp.getHeight();
        }
        float scaX = width / videoWidth;
        float scaY = height / videoHeight;
        // TextureView stretches content to fill the view. This first scale undoes that, so the
        // later scales work on the content's own pixel size.
        matrix.preScale(videoWidth / width, videoHeight / height);

        Log.d("matrix", matrix.toString());
        // The larger ratio wins, and it is applied uniformly to both axes. For a 1000x1000 view
        // and 2000x1000 content, scaX is 0.5 and scaY is 1.0, so scaY is used. The net factors
        // become 2 across and 1 down, and the offset is (1000 - 2000) / 2 = -500, which centres
        // the content and crops its sides.
        if (scaX >= scaY) {
            matrix.preScale(scaX, scaX);
            if (distance != 0) {
                matrix.postTranslate(0, distance);
            } else {
                matrix.postTranslate(0, (height - videoHeight * scaX) / 2);
            }

        } else {
            matrix.preScale(scaY, scaY);
            if (distance != 0) {
                matrix.postTranslate(distance, 0);
            } else {
                matrix.postTranslate((width - videoWidth * scaY) / 2, 0);
            }

        }

        textureView.setTransform(matrix);
        textureView.postInvalidate();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The field is assigned before either worker starts, so both threads see the new surface.
        this.surface = new Surface(surface);
        if (mediaType == 0) {
            new PlayerVideo().start();
        } else {
            imageThread = new Thread(new DrawRunnable());
            imageThread.start();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        System.out.println("onSurfaceTextureDestroyed onSurfaceTextureDestroyed");
        // A player still being prepared is not yet stored here. The check in onPrepared releases
        // that player once this method has cleared the surface.
        if (mediaType == 0) {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
        } else {
            // The draw thread finishes with the surface before it is released below.
            if (imageThread != null && imageThread.isAlive()) {
                try {
                    imageThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Clearing the field is what lets the onPrepared check notice the surface is gone.
        // Returning true lets the TextureView release its SurfaceTexture itself.
        this.surface.release();
        this.surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
