/*
 * Abstract binding that holds nine view references for a robot edit form: four button-like image
 * and text views, a container layout, two edit texts, and a demo image and text. The constructor
 * only forwards the common arguments to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RobotEditBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView addButton;
    public final android.widget.ImageView deleteButton;
    public final android.widget.ImageView imageButton;
    public final com.ruffian.library.widget.RTextView nextButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatEditText basicEdit;
    public final androidx.appcompat.widget.AppCompatEditText descEdit;
    public final android.widget.ImageView demoImage;
    public final android.widget.TextView demoText;

    /**
     * The nine views are matched to fields only by position, so a subclass must pass them in
     * exactly this order or they end up under the wrong names.
     */
    public RobotEditBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView addButton
        , android.widget.ImageView deleteButton
        , android.widget.ImageView imageButton
        , com.ruffian.library.widget.RTextView nextButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatEditText basicEdit
        , androidx.appcompat.widget.AppCompatEditText descEdit
        , android.widget.ImageView demoImage
        , android.widget.TextView demoText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.imageButton = imageButton;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.basicEdit = basicEdit;
        this.descEdit = descEdit;
        this.demoImage = demoImage;
        this.demoText = demoText;
    }

}
