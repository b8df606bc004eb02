/*
 * Advances a TypeWriterView's typing by one character per run through the view's static accessors,
 * and reposts itself on the view's handler until the whole source text is shown.
 */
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
        // Clearing the typing flag stops the loop at the next posted run.
        if (!TypeWriterView.isTyping(view)) return;
        String source = TypeWriterView.getSourceText(view);
        int count = TypeWriterView.getCharCount(view);
        // With source "abc" and count 2, this run shows "abc"; the next run finds count 3 and
        // ends.
        if (count < source.length()) {
            TypeWriterView.setCharCount(view, count + 1);
            view.setText(source.substring(0, count + 1));
            TypeWriterView.onTypeStep(view);
            TypeWriterView.getHandler(view).postDelayed(this, TypeWriterView.getTypingDelay(view));
        } else {
            TypeWriterView.setTyping(view, false);
            TypeWriterListener listener = TypeWriterView.getTypeWriterListener(view);
            if (listener != null) listener.onTypeEnd();
            view.getOnTypeEnd().invoke();
        }
    }
}
