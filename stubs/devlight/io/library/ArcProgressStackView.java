package devlight.io.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ArcProgressStackView widget, under the shortened names the app calls: draws
 * each model as a ring, its background colour all round and its colour over its progress (0 to
 * 100), its title at its top, the first model outermost.
 */
public class ArcProgressStackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private List<Model> models = new ArrayList<>();

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setModels(List<Model> models) {
        this.models = models;
        invalidate();
    }

    public List<Model> getModels() {
        return models;
    }

    /** Redraws the rings to the models' progress. */
    public void a() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            float inset = stroke * (i * 1.5f + 0.5f);
            ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
            paint.setColor(model.backgroundColor);
            canvas.drawArc(ring, 0, 360, false, paint);
            paint.setColor(model.color);
            canvas.drawArc(ring, -90, 360 * model.progress / 100f, false, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(model.title, getWidth() / 2f, inset, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    public static class Model {
        private final String title;
        private float progress;
        private final int backgroundColor;
        private int color;

        public Model(String title, float progress, int backgroundColor, int color) {
            this.title = title;
            this.progress = progress;
            this.backgroundColor = backgroundColor;
            this.color = color;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        /** Sets the progress colour. */
        public void a(int color) {
            this.color = color;
        }
    }
}
