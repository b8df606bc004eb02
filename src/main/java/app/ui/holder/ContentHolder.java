/*
 * Specializes BaseHolder for ContentModel by handing the model to the superclass constructor.
 */
package app.ui.holder;

import model.ContentModel;

import base.BaseHolder;

public class ContentHolder extends BaseHolder<ContentModel> {

   public ContentHolder(ContentModel contentModel){
       super(contentModel);
   }
}
