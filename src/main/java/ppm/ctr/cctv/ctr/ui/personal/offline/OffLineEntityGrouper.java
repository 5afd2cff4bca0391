/*
 * Splits a list of photos into OffLineEntity groups by tag, in the order each tag first appears,
 * removing photos from the caller's list as it goes. Each pass takes the tag of the first
 * remaining photo, removes every photo with that tag, and wraps them in one entity. The loop ends
 * when the list is empty. Example: tags A, B, A, C give groups [A, A], [B], [C], and leave the
 * passed list empty.
 */
package ppm.ctr.cctv.ctr.ui.personal.offline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ppm.ctr.cctv.ctr.common.AppLog;
import entity.PhotoSaver;
import ppm.ctr.cctv.ctr.network.entity.OffLineEntity;

public class OffLineEntityGrouper {
    private List<OffLineEntity> entities=new ArrayList<>();
    public OffLineEntityGrouper(List<PhotoSaver> photos){
        for(PhotoSaver photo:photos){
            AppLog.logInfo("图片:"+photo.toString());
        }

        boolean groupLeft=true;
        List<PhotoSaver> group=new ArrayList<>();

       // 按tag分组, 每组取出后生成一个OffLineEntity, 直到列表为空
       while (groupLeft){
           String groupByTag=null;
           Iterator<PhotoSaver> it=photos.iterator();
           while (it.hasNext()){
               PhotoSaver photoSaver=it.next();
               // The first remaining photo always matches its own tag, as long as that tag is
               // non-null, so each pass removes at least one photo and the loop ends.
               if (groupByTag==null){
                   groupByTag=photoSaver.getTag();
               }

               if(groupByTag.equals(photoSaver.getTag())){
                   group.add(photoSaver);
                   it.remove();
               }
           }
           // The group is empty only when the input list was empty from the start.
           if(group.size()!=0){
               entities.add(new OffLineEntity(group));
           }
           group.clear();
           if(photos.size()==0){
               groupLeft=false;
           }
       }
    }

    public List<OffLineEntity> getEntities(){
        return entities;
    }
}
