/*
 * Replaces the time node at an Integer index in nodeList with a given node. Mode 0 sets a parallel
 * node and any other mode a video node. The node is cast to the matching type first, so a node of
 * the wrong type throws ClassCastException and leaves nodeList unchanged.
 */
package presentation;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeVideo;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeParallel;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeListParSetter implements BiConsumer {
   public final int mode;
   public final CTTimeNodeListImpl nodeList;

   public TimeNodeListParSetter(final CTTimeNodeListImpl nodeList, final int mode) {
      this.mode = mode;
      this.nodeList = nodeList;
   }

   @Override
   public final void accept(final Object indexObject, final Object node) {
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         CTTLTimeNodeParallel parallel = (CTTLTimeNodeParallel)node;
         this.nodeList.setParArray(index, parallel);
         break;
      default:
         CTTLMediaNodeVideo video = (CTTLMediaNodeVideo)node;
         this.nodeList.setVideoArray(index, video);
      }

   }
}
