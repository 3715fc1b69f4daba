// Stand-in for LoggerRecyclerView of Agora's UI kit (io.agora.uikit.logger), which no registry
// serves: a call screen's layout holds it for showing log lines; here it is a plain RecyclerView.
package io.agora.uikit.logger;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LoggerRecyclerView extends RecyclerView {

    public LoggerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
