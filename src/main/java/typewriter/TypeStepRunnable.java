package typewriter;

import com.dornenor.aichat.view.TypeWriterView;

/**
 * One typing step of a TypeWriterView: shows one more character of its source text and posts
 * itself again after the typing delay; at the end it clears the typing flag and reports the end.
 */
public final class TypeStepRunnable implements Runnable {
    public final TypeWriterView view;

    public TypeStepRunnable(TypeWriterView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!TypeWriterView.access$isTyping$p(view)) return;
        String source = TypeWriterView.access$getSourceText(view);
        int count = TypeWriterView.access$getCharCount(view);
        if (count < source.length()) {
            TypeWriterView.access$setCharCount$p(view, count + 1);
            view.setText(source.substring(0, count + 1));
            TypeWriterView.access$onTypeStep(view);
            TypeWriterView.access$getHandler(view).postDelayed(this, TypeWriterView.access$getTypingDelay(view));
        } else {
            TypeWriterView.access$setTyping(view, false);
            TypeWriterListener listener = TypeWriterView.access$getTypeWriterListener(view);
            if (listener != null) listener.onTypeEnd();
            view.getOnTypeEnd().invoke();
        }
    }
}
