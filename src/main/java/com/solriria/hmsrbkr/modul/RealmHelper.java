/*
 * Stores songs and playlists in a Realm database named after the app package and answers queries
 * about them. A song belongs to a list through its playlistid string: "recent" for play history,
 * "0" for saverecent's list, "1" for favourites, and a playlist's numeric id for user playlists,
 * so one song id can have several rows. Synchronous methods run transactions on the realm the
 * constructor opens, which is tied to the creating thread. Async methods report through the one
 * MyRealmListener, which must be set before they finish. Playlists are disabled rather than
 * removed, and song counts change in separate async updates.
 */
package com.solriria.hmsrbkr.modul;

import android.content.Context;
import android.util.Log;

import com.solriria.hmsrbkr.model.PlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RealmHelper {


    /**
     * Read when each async callback fires, not when the operation starts, so setting a new
     * listener also redirects the results of operations still running.
     */
    MyRealmListener listener;

    /**
     * onsuccess follows a playlist creation, deletion of a playlist's songs and each count update;
     * onsuccessdata carries getlistfav's marked list or saveplaylistswithlisttener's empty list;
     * onFailed reports a duplicate from saveplaylistswithlisttener.
     */
    public interface MyRealmListener{
         void onsuccess();
         void onsuccessdata(List<SongModel> listsong);
         void onFailed();
    }

     /**
      * Opened once in the constructor; a Realm instance is confined to the thread that opened it,
      * so the synchronous methods and returned results belong on that thread.
      */
     Realm realm;
     /**
      * Holds getnameplaylistbyid's result, because the anonymous transaction cannot assign a local
      * variable of the enclosing method.
      */
     String name;

    /**
     * Realm.init has to run before getInstance. allowWritesOnUiThread lets the synchronous
     * executeTransaction calls below run on the main thread without Realm refusing them.
     */
    public RealmHelper(Context contex) {
        Realm.init(contex);
        this.realm = Realm.getInstance(new RealmConfiguration.Builder()
                .name(contex.getPackageName())
                .allowWritesOnUiThread(true)
                .build());
    }
    //ini adalaha letak fungsi yang akan commit realm database

    public void addtorecent(SongModel songModel){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm != null) {

                    // The lookup is limited to the history rows; the same song id may also exist
                    // under other playlistids.
                    RealmResults<SongModel> result=realm.where(SongModel.class)
                            .equalTo("id", songModel.getId())
                            .equalTo("playlistid","recent")
                            .findAll();

                    if (result.size()==0){
                        try {
                            // A new unmanaged copy is inserted, so the setters below leave the
                            // caller's object unchanged.
                            SongModel songModel1=SongModelclone(songModel);
                            songModel1.setInputtime(new Date());
                            songModel1.setPlaylistid("recent");
                            realm.copyToRealm(songModel1);
                            Log.e("sukess", "songid "+songModel.getInputtime());
                        } catch (Exception ex) {
                            Log.e("onError", ex.getMessage());
                        }
                    }else {
                        // Replaying a song already in history only refreshes its timestamp, which
                        // moves it to the front of getAllSongsrecent's newest-first order instead
                        // of adding a second row.
                        result.first().setInputtime(new Date());
                    }



                }

            }


        });
    }

    /**
     * Only the listed fields are copied; years, plays and index are left at their defaults.
     */
    public SongModel SongModelclone(SongModel songModel){
        SongModel songModel1=new SongModel();
        songModel1.setTitle(songModel.getTitle());
        songModel1.setAlbumcover(songModel.getAlbumcover());
        songModel1.setDuration(songModel.getDuration());
        songModel1.setAlbum(songModel.getAlbum());
        songModel1.setId(songModel.getId());
        songModel1.setArtist(songModel.getArtist());
        songModel1.setGenre(songModel.getGenre());
        songModel1.setImageurl(songModel.getImageurl());
        songModel1.setSongurl(songModel.getSongurl());
        songModel1.setLyric(songModel.getLyric());
        return songModel1;
    }

    MyChangelistener myChangelistener;
    public void setMyChangelistener(MyChangelistener myChangelistener) {
        this.myChangelistener = myChangelistener;
    }
    public  interface  MyChangelistener{
        public void ondatachange(Realm realm);
    }
    public void setMyRealmListener(MyRealmListener listener){
        this.listener=listener;
    }

    /**
     * Each call registers one more listener, so two calls make ondatachange fire twice per change.
     * myChangelistener is read when a change arrives, so it must be set by then, and Realm
     * delivers these callbacks only on a thread with a Looper.
     */
    public void check(){
        realm.addChangeListener(new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm realm) {
                myChangelistener.ondatachange(realm);
            }
        });
    }


    public void creatnewplaylist(PlaylistModel newmodelPlaylist) {
        // execute runs on a background thread with its own realm, yet writes the id into the
        // caller's unmanaged object before copying it in.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {


                if (realm != null) {
                // The new id is the highest existing id plus one, counting disabled playlists, so
                // a deleted playlist's id is not handed out again; highest 5 gives 6. An empty
                // table starts at 2, keeping ids apart from the "0" and "1" song lists.
                PlaylistModel lastPlaylist=realm.where(PlaylistModel.class).sort("id", Sort.DESCENDING).findFirst();
                if (lastPlaylist==null){
                    newmodelPlaylist.setId(2);
                }else {
                    int lastId=lastPlaylist.getId();
                    newmodelPlaylist.setId(lastId+1);
                }
                    // A failed copy is ignored here, so onSuccess still reports success.
                    try {
                        realm.copyToRealm(newmodelPlaylist);
                        System.out.println("model created" + newmodelPlaylist.getId());

                    }catch (Exception ex){}
                } else {
                    Log.e("ppppp", "execute: Database not Exist");
                }

            }


        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Needs setMyRealmListener to have been called, or this call throws.
                listener.onsuccess();
            }
        });
    }


    public String getnameplaylistbyid(int PlaylistId) {
        // Synchronous, so name is filled before the return. A missing id makes findFirst return
        // null and getName throw inside the transaction.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PlaylistModel playlistModel =realm.where(PlaylistModel.class).equalTo("id",PlaylistId).findFirst();
                name =playlistModel.getName();
            }
        });
      return name;
    }


    /**
     * Result slot shared by checkIsFav and checkIsinPlaylists; each writes it in a synchronous
     * transaction right before returning it, so a call returns its own answer.
     */
    boolean isexist=false;
    public void saverecent(SongModel newmodelsong) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm != null) {
                    RealmResults<SongModel> allSong = realm.where(SongModel.class)
                            .equalTo("id", newmodelsong.getId())
                            .equalTo("playlistid","0")
                            .findAll();
                    // Only a song id missing from the "0" rows is inserted; repeating the call
                    // with the same song leaves the table as it is.
                    if (allSong.size()==0){
                        try {
                            SongModel model =new SongModel();
                            model.setId(newmodelsong.getId());
                            model.setTitle(newmodelsong.getTitle());
                            model.setImageurl(newmodelsong.getImageurl());
                            model.setArtist(newmodelsong.getArtist());
                            model.setAlbum(newmodelsong.getAlbum());
                            model.setGenre(newmodelsong.getGenre());
                            model.setLyric(newmodelsong.getLyric());
                            model.setSongurl(newmodelsong.getSongurl());
                            model.setYears(newmodelsong.getYears());
                            model.setDuration(newmodelsong.getDuration());
                            // checkindex reads the same transaction's realm, so the index is the
                            // current maximum over all rows plus one.
                            model.setIndex(checkindex(realm));
                            model.setPlaylistid("0");
                            model.setPlays(newmodelsong.getPlays());
                            realm.copyToRealm(model);
                            Log.e("sukess", "songid "+model.getId());
                        } catch (Exception ex) {
                            Log.e("onError", ex.getMessage());
                        };
                    }


                }

            }


        });
    }




    public boolean checkIsFav(int id) {
//        metod ini akan mengembalikan nilai isexist atau tidak apabila id tidak ada kembalikan false
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<SongModel> allSong = realm.where(SongModel.class)
                        .equalTo("id", id)
                        .equalTo("playlistid","1")
                        .findAll();
                // Favourites are rows with playlistid "1"; any matching row makes the song one.
                isexist = allSong.size()>0;


            }
        });
        Log.e("checkIsFav", "checkIsFav: "+isexist );
        return isexist;
    }




    public boolean checkIsinPlaylists(SongModel song, PlaylistModel playlistModel) {
//        metod ini akan mengembalikan nilai isexist atau tidak apabila id tidak ada kembalikan false
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<SongModel> allSong = realm.where(SongModel.class)
                        .equalTo("id", song.getId())
                        .equalTo("playlistid", String.valueOf(playlistModel.getId()))
                        .findAll();
                isexist = allSong.size()>0;


            }
        });
        Log.e("checkIsFav", "checkIsFav: "+isexist );
        return isexist;
    }


    /**
     * With delete set, removes the favourite if present; without it, adds a favourite row unless
     * one is there.
     */
    public void actionfav(SongModel songModel1, boolean delete) {

        // addtoplaylist gets false, so favourites never change any playlist's totalsong; asking to
        // delete a song that is not a favourite does nothing.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //mencari data favorite dulu ke database jka smpai tidak ada
                SongModel getsong=realm.where(SongModel.class)
                        .equalTo("id",songModel1.getId())
                        .equalTo("playlistid","1").findFirst();

                if (getsong!=null){

                    Log.e("fav", String.valueOf(delete)+songModel1.getTitle());
                        //kalau data sudah ada boleh cari yang adi atau hapus
                        if (delete){

                            getsong.deleteFromRealm(); //hapus data yang ada

                        }
                }else if (!delete){
                    //belum ada di favorit, tambahkan
                    addtoplaylist(songModel1,"1",realm,false);

                }
            }
        });
    }

    public void saveplaylists(SongModel model,String playlistid) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm != null) {

                        RealmResults<SongModel> allSong = realm.where(SongModel.class)
                                .equalTo("id", model.getId())
                                .equalTo("playlistid", playlistid)
                                .findAll();
                        // isplus true makes addtoplaylist start an async totalsong increment that
                        // commits apart from this insert, and playlistid must parse as an int for
                        // it.
                        if (allSong.size() == 0) {
                            //boleh direkam karena tidak ada data dengan playlistid yang sama
                            addtoplaylist(model,playlistid,realm,true);
                        }else {
                            Log.e("onError", "sudah ada "+allSong.size());
                        }

                } else {
                    Log.e("ppppp", "execute: Database not Exist");
                }

            }


        });
    }

    /**
     * Async version of saveplaylists; the listener receives an empty list on success, or only
     * onFailed when the song is a duplicate.
     */
    public void saveplaylistswithlisttener(SongModel model, String playlistid) {

        List<SongModel> newlist=new ArrayList<>();
        // A one-element array lets the background execute pass the flag to onSuccess, which runs
        // on the caller's thread after the commit.
        boolean[] duplicate = {false};
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // This checks the helper's own realm, not the background realm passed to execute.
                if (RealmHelper.this.realm != null) {
                    RealmResults<SongModel> allSong = realm.where(SongModel.class)
                            .equalTo("id", model.getId())
                            .equalTo("playlistid", playlistid)
                            .findAll();
                    if (allSong.size() == 0) {
                        // isplus is false because onSuccess does the count increment after the
                        // commit.
                        addtoplaylist(model,playlistid,realm,false);
                    }else {
                        duplicate[0] = true;
                        Log.e("onError", "sudah ada "+allSong.size());
                    }

                } else {
                    Log.e("ppppp", "execute: Database not Exist");
                }

            }


        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The total is counted up here, on the caller's thread, as its realm belongs there.
                if (duplicate[0]) listener.onFailed(); else { updateplaylisttotalsong(Integer.parseInt(playlistid),true); listener.onsuccessdata(newlist); }
            }
        },new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("onError", "onError: "+error);
            }
        });
    }


    public void  getlistfav(List<SongModel> songModelsset){//untuk recylerview untuk menentukan fav dan unfav
        List<SongModel> newlist=new ArrayList<>();
        // The caller's objects are changed from the background thread, so they must be unmanaged.
        // Each gets playlistid "1" if a favourite row with its id exists and "zonk" otherwise, and
        // newlist holds those same objects in input order.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                for (int i=0;i<songModelsset.size();i++){

                    SongModel songModel=songModelsset.get(i);
                    RealmResults<SongModel> model=realm.where(SongModel.class).equalTo("id",songModel.getId()).equalTo("playlistid","1").findAll();
                    if (model.size()>0){songModel.setPlaylistid("1");}else songModel.setPlaylistid("zonk");
                    newlist.add(songModel);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                listener.onsuccessdata(newlist);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("onError", "onError: "+error);
            }
        });

    }

   /**
    * Returns live results bound to this helper's thread, so later history changes show up in the
    * list; at most 17 songs come back.
    */
   public List<SongModel> getAllSongsrecent() {
        // lagu terakhir diputar, yang terbaru dulu
        return realm.where(SongModel.class)
                    .equalTo("playlistid","recent")
                    .sort("inputtime", Sort.DESCENDING)
                    .limit(17)
                    .findAll();
    }

    public List<SongModel> getSongsbyPlaylistid(String playlistid) {
        return realm.where(SongModel.class)
                    .equalTo("playlistid",playlistid)
                    .findAll();
    }

    /**
     * Playlists disabled by deletePlaylist are left out, and the highest id comes first.
     */
    public List<PlaylistModel> getallPlaylist() {
            //memanggil yang non dispable
        return realm.where(PlaylistModel.class)
                    .equalTo("disable",false)
                    .sort("id", Sort.DESCENDING).findAll();
    }

    public void updateplaylistname(int PlaylistId, String name) {
        // Synchronous; a missing id leaves findFirst null and setName throws inside the
        // transaction.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
               PlaylistModel playlistModel=realm.where(PlaylistModel.class).equalTo("id",PlaylistId).findFirst();
                playlistModel.setName(name);
            }
        });

    }

    public void updateplaylisttotalsong(int PlaylistId, boolean increment) {

        // Read and write share one transaction, so two updates to the same playlist cannot lose a
        // step. With totalsong 3, increment gives 4, otherwise 2.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
               PlaylistModel playlistModel=realm.where(PlaylistModel.class).equalTo("id",PlaylistId).findFirst();
               if (increment){
                   int totalsong=playlistModel.getTotalsong();
                   playlistModel.setTotalsong(totalsong+1);
               }else {
                   int totalsong=playlistModel.getTotalsong();
                   playlistModel.setTotalsong(totalsong-1);
               }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {

                // Any exception from the listener, including one that was never set, is ignored
                // here.
                try {
                    listener.onsuccess();
                }catch (Exception ex){}

            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }
        });

    }

    public void deletesongbyplaylist(Integer songid,String playlistid) {
        // The query runs on this realm before the transaction. Only the first matching row is
        // deleted, and with no match the delete at position 0 throws. The count drop then runs as
        // its own async transaction.
        RealmResults<SongModel> model=realm.where(SongModel.class).equalTo("id",songid).equalTo("playlistid",playlistid).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                model.deleteFromRealm(0);
                updateplaylisttotalsong(Integer.parseInt(playlistid),false);
            }
        });

    }
    public void deletesongsByPlaylistid(String playlistid) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<SongModel> results =
                        realm.where(SongModel.class).equalTo("playlistid", playlistid).findAll();
                // Removes every song row of the playlist but leaves the PlaylistModel and its
                // totalsong untouched.
                results.deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                listener.onsuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("onError", "onError: "+error.getMessage());
            }
        });


    }

    public void deletePlaylist(int PlaylistId) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

              PlaylistModel playlistModel= realm.where(PlaylistModel.class).equalTo("id",PlaylistId).findFirst();
              // Soft delete: the row stays with disable set, so getallPlaylist hides it while
              // creatnewplaylist still counts its id. Its songs stay unless
              // deletesongsByPlaylistid is called too, and no listener is told when this finishes.
              playlistModel.setDisable(true);

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("onError", "onError: "+error);
            }
        });

    }

    /**
     * Next index is the largest across all songs in the given realm plus one, or 1 when empty.
     */
    int checkindex(Realm realm){
        int index=1;
        // max looks at every SongModel row whatever its playlistid, so indexes keep rising across
        // all lists; rows with index 3 and 7 give 8.
        Number maxIndex  = realm.where(SongModel.class).max("index");
        if (maxIndex!=null){
            index=maxIndex.intValue();
            index=index+1;
        }

        return  index;
    }

    /**
     * Must run inside a write transaction on the given realm, as copyToRealm needs one. Unlike
     * SongModelclone it also copies years and plays. Failures are only logged, so the surrounding
     * transaction still commits.
     */
    void addtoplaylist(SongModel songModel1, String playlistid, Realm realm,boolean isplus) {
        try {
            SongModel model =new SongModel();
            model.setId(songModel1.getId());
            model.setTitle(songModel1.getTitle());
            model.setImageurl(songModel1.getImageurl());
            model.setArtist(songModel1.getArtist());
            model.setAlbum(songModel1.getAlbum());
            model.setGenre(songModel1.getGenre());
            model.setLyric(songModel1.getLyric());
            model.setSongurl(songModel1.getSongurl());
            model.setYears(songModel1.getYears());
            model.setDuration(songModel1.getDuration());
            model.setIndex(checkindex(realm));
            model.setPlaylistid(playlistid);
            model.setPlays(songModel1.getPlays());
            SongModel model1 = realm.copyToRealm(model);
            if (isplus){
                // A playlistid that does not parse as an int throws here after the row was copied;
                // the catch below only logs it, so the row stays and the count is unchanged.
                updateplaylisttotalsong(Integer.parseInt(playlistid),true);

            }
            Log.e("sukess", "songid "+model1.getId());
        } catch (Exception ex) {
            Log.e("onError", ex.getMessage());
        }
    }


}
