package com.solriria.hmsrbkr;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int currentIndicateLrcColor = 2130968903;
        public static final int iconLineGap = 2130969088;
        public static final int indicatorLineColor = 2130969110;
        public static final int indicatorLineHeight = 2130969111;
        public static final int indicatorStartEndMargin = 2130969113;
        public static final int indicatorTextColor = 2130969114;
        public static final int indicatorTextSize = 2130969115;
        public static final int indicatorTouchDelay = 2130969116;
        public static final int isLrcCurrentTextBold = 2130969120;
        public static final int isLrcIndicatorTextBold = 2130969121;
        public static final int lrcCurrentTextColor = 2130969300;
        public static final int lrcLineSpaceSize = 2130969301;
        public static final int lrcNormalTextColor = 2130969302;
        public static final int lrcTextSize = 2130969303;
        public static final int lrcTouchDelay = 2130969304;
        public static final int noLrcTextColor = 2130969409;
        public static final int noLrcTextSize = 2130969410;
        public static final int playIcon = 2130969466;
        public static final int playIconHeight = 2130969467;
        public static final int playIconWidth = 2130969468;

        private attr() {
        }
    }

    public static final class array {
        public static final int abouticon = 2130903040;
        public static final int aboutsub = 2130903041;
        public static final int abouttitle = 2130903042;
        public static final int txtplaylists = 2130903043;

        private array() {
        }
    }

    public static final class anim {
        public static final int enter = 2130771996;
        public static final int exit = 2130771997;
        public static final int pop_enter = 2130772019;
        public static final int pop_exit = 2130772020;
        public static final int slide_down = 2130772021;
        public static final int slide_up = 2130772024;

        private anim() {
        }
    }

    public static final class color {
        public static final int abu1 = 2131099673;
        public static final int abu2 = 2131099674;
        public static final int abu3 = 2131099675;
        public static final int abu4 = 2131099676;
        public static final int abu5 = 2131099677;
        public static final int abu510 = 2131099678;
        public static final int abu6 = 2131099679;
        public static final int accent = 2131099680;
        public static final int bgdialog = 2131099689;
        public static final int bgiklan = 2131099690;
        public static final int black = 2131099691;
        public static final int black25 = 2131099692;
        public static final int black40 = 2131099693;
        public static final int blurcolor = 2131099694;
        public static final int bluroverlay = 2131099695;
        public static final int buttoncolour = 2131099708;
        public static final int fulltransparent = 2131099772;
        public static final int grey = 2131099773;
        public static final int hijau = 2131099776;
        public static final int hitam1 = 2131099777;
        public static final int hitam10 = 2131099778;
        public static final int hitam2 = 2131099779;
        public static final int hitam3 = 2131099780;
        public static final int hitam40 = 2131099781;
        public static final int linecolor = 2131099786;
        public static final int main = 2131100105;
        public static final int merah = 2131100211;
        public static final int overlay = 2131100266;
        public static final int purple_200 = 2131100275;
        public static final int purple_500 = 2131100276;
        public static final int purple_700 = 2131100277;
        public static final int putih = 2131100279;
        public static final int putih10 = 2131100280;
        public static final int state_bnve = 2131100288;
        public static final int teal_200 = 2131100295;
        public static final int teal_700 = 2131100296;
        public static final int trans10 = 2131100306;
        public static final int white = 2131100307;
        public static final int yellow = 2131100308;

        private color() {
        }
    }

    public static final class drawable {
        public static final int animation_active = 2131230852;
        public static final int animation_play = 2131230853;
        public static final int animation_search = 2131230854;
        public static final int animete = 2131230855;
        public static final int bg_album = 2131230860;
        public static final int bg_album1 = 2131230861;
        public static final int bg_allsong = 2131230862;
        public static final int bg_bestweekly = 2131230863;
        public static final int bg_dialog_playlist = 2131230864;
        public static final int bg_mostlistening = 2131230865;
        public static final int bg_playlist = 2131230866;
        public static final int bg_playlist_server = 2131230867;
        public static final int bg_quickpicks = 2131230868;
        public static final int bg_recent = 2131230869;
        public static final int bg_topchart = 2131230870;
        public static final int bg_topdaily = 2131230871;
        public static final int bgheader_allsong = 2131230873;
        public static final int bgheader_bestweekly = 2131230874;
        public static final int bgheader_mostlistening = 2131230875;
        public static final int bgheader_topdaily = 2131230876;
        public static final int bottom_discover_icon = 2131230877;
        public static final int bottom_info_icon = 2131230878;
        public static final int bottom_playlist_icon = 2131230879;
        public static final int bottom_search_icon = 2131230880;
        public static final int btn_addplaylist = 2131230881;
        public static final int btn_addplaylist2 = 2131230882;
        public static final int btn_addsong = 2131230883;
        public static final int btn_addsong_active = 2131230884;
        public static final int btn_addsong_player = 2131230885;
        public static final int btn_back = 2131230886;
        public static final int btn_minimaze = 2131230891;
        public static final int btn_next = 2131230892;
        public static final int btn_next_miniplayer = 2131230893;
        public static final int btn_option = 2131230894;
        public static final int btn_pause = 2131230895;
        public static final int btn_pause_miniplayer = 2131230896;
        public static final int btn_play = 2131230897;
        public static final int btn_play_header2 = 2131230898;
        public static final int btn_play_miniplayer = 2131230899;
        public static final int btn_playheader = 2131230900;
        public static final int btn_previous = 2131230901;
        public static final int btn_previous_miniplayer = 2131230902;
        public static final int btn_repeat = 2131230907;
        public static final int btn_seeall = 2131230908;
        public static final int btn_shuffle = 2131230909;
        public static final int btn_shuffle_active = 2131230910;
        public static final int container_activesong = 2131230930;
        public static final int container_explore = 2131230931;
        public static final int container_submit = 2131230932;
        public static final int header_scrolling = 2131230945;
        public static final int ic_launcher_background = 2131230950;
        public static final int ic_launcher_foreground = 2131230951;
        public static final int ic_notif_icon_close = 2131230959;
        public static final int ic_notif_next = 2131230960;
        public static final int ic_notif_pause = 2131230961;
        public static final int ic_notif_play = 2131230962;
        public static final int ic_notif_prev = 2131230963;
        public static final int icon_allsong = 2131230964;
        public static final int icon_besyweekly = 2131230965;
        public static final int icon_checklist = 2131230966;
        public static final int icon_delete = 2131230967;
        public static final int icon_device = 2131230968;
        public static final int icon_disclaimner = 2131230969;
        public static final int icon_disclaimner2 = 2131230970;
        public static final int icon_equalizer = 2131230971;
        public static final int icon_home1 = 2131230972;
        public static final int icon_home2 = 2131230973;
        public static final int icon_info1 = 2131230974;
        public static final int icon_library1 = 2131230975;
        public static final int icon_library2 = 2131230976;
        public static final int icon_lnfo2 = 2131230977;
        public static final int icon_mostlistening = 2131230978;
        public static final int icon_music_player = 2131230979;
        public static final int icon_next = 2131230980;
        public static final int icon_playlist_server = 2131230981;
        public static final int icon_privacy = 2131230982;
        public static final int icon_privacy2 = 2131230983;
        public static final int icon_rate = 2131230984;
        public static final int icon_rate2 = 2131230985;
        public static final int icon_rename = 2131230986;
        public static final int icon_repeat_active = 2131230987;
        public static final int icon_search1 = 2131230988;
        public static final int icon_search2 = 2131230989;
        public static final int icon_search3 = 2131230990;
        public static final int icon_share = 2131230991;
        public static final int icon_share2 = 2131230992;
        public static final int icon_share3 = 2131230993;
        public static final int icon_share_1 = 2131230994;
        public static final int icon_silang = 2131230995;
        public static final int icon_timer = 2131230996;
        public static final int icon_topdaily = 2131230997;
        public static final int icon_user = 2131230998;
        public static final int icon_version = 2131230999;
        public static final int image_disclaimer_privacy = 2131231000;
        public static final int image_header_album = 2131231001;
        public static final int image_header_allsong = 2131231002;
        public static final int image_header_bestweekly = 2131231003;
        public static final int image_header_mostlistening = 2131231004;
        public static final int image_header_playlist = 2131231005;
        public static final int image_header_topdaily = 2131231006;
        public static final int image_playlist = 2131231007;
        public static final int image_playlist1 = 2131231008;
        public static final int image_playlist2 = 2131231009;
        public static final int image_playlist3 = 2131231010;
        public static final int image_playlist4 = 2131231011;
        public static final int image_playlist5 = 2131231012;
        public static final int image_playlist_detail = 2131231013;
        public static final int image_playlist_server = 2131231014;
        public static final int image_playlistl6 = 2131231015;
        public static final int image_search = 2131231016;
        public static final int image_search_notfound = 2131231017;
        public static final int image_topchart = 2131231018;
        public static final int label_editorchoice = 2131231022;
        public static final int label_lyric = 2131231023;
        public static final int label_lyric_active = 2131231024;
        public static final int label_made_foryou = 2131231025;
        public static final int label_music_album = 2131231026;
        public static final int label_year = 2131231027;
        public static final int logo_music_info = 2131231028;
        public static final int logo_music_putih = 2131231029;
        public static final int logo_txt = 2131231030;
        public static final int navbar = 2131231059;
        public static final int overlay_active_song = 2131231073;
        public static final int overlay_miniplayer_40 = 2131231074;
        public static final int separator = 2131231076;
        public static final int separator2 = 2131231077;
        public static final int shadow_album = 2131231078;
        public static final int shadow_header = 2131231079;
        public static final int shadow_player = 2131231080;
        public static final int shadow_quickpicks = 2131231081;
        public static final int shadow_recent = 2131231082;
        public static final int slider1 = 2131231083;
        public static final int slider2 = 2131231084;
        public static final int slider3 = 2131231085;
        public static final int slider4 = 2131231086;
        public static final int splashscreen = 2131231087;
        public static final int style_album = 2131231088;
        public static final int thumbnail_default = 2131231091;
        public static final int thumbnail_playlist = 2131231092;
        public static final int thumbnail_playlist_delete = 2131231093;
        public static final int thumbnail_playlist_detail_nosong = 2131231094;
        public static final int thumbnail_playlist_option = 2131231095;
        public static final int thumbnail_playlist_withsong = 2131231096;
        public static final int txt_music_album_besar = 2131231101;
        public static final int txt_music_album_kecil = 2131231102;
        public static final int txt_playlist1 = 2131231103;
        public static final int txt_playlist2 = 2131231104;
        public static final int txt_playlist3 = 2131231105;
        public static final int txt_playlist4 = 2131231106;
        public static final int txt_playlist5 = 2131231107;
        public static final int txt_playlist6 = 2131231108;

        private drawable() {
        }
    }

    public static final class id {
        public static final int active = 2131361864;
        public static final int add = 2131361866;
        public static final int add2 = 2131361867;
        public static final int addtop = 2131361868;
        public static final int albumsec = 2131361871;
        public static final int allsongbutton = 2131361876;
        public static final int allsongs = 2131361877;
        public static final int anime = 2131361881;
        public static final int animeactive = 2131361882;
        public static final int artist = 2131361886;
        public static final int back = 2131361893;
        public static final int banner = 2131361896;
        public static final int blurView = 2131361903;
        public static final int blurcontainer = 2131361904;
        public static final int cancel = 2131361918;
        public static final int cancel_action = 2131361919;
        public static final int cardView = 2131361921;
        public static final int cardView2 = 2131361922;
        public static final int cardsearch = 2131361923;
        public static final int constraintLayout = 2131361954;
        public static final int constraintLayout10 = 2131361955;
        public static final int constraintLayout2 = 2131361956;
        public static final int constraintLayout3 = 2131361957;
        public static final int constraintLayout4 = 2131361958;
        public static final int constraintLayout5 = 2131361959;
        public static final int constraintLayout6 = 2131361960;
        public static final int constraintLayout7 = 2131361961;
        public static final int constraintLayout8 = 2131361962;
        public static final int constraintLayout9 = 2131361963;
        public static final int cover = 2131361974;
        public static final int cover2 = 2131361975;
        public static final int coverbluar = 2131361976;
        public static final int coverblur = 2131361977;
        public static final int create = 2131361978;
        public static final int currentdura = 2131361980;
        public static final int cv = 2131361984;
        public static final int delete = 2131361992;
        public static final int des = 2131361995;
        public static final int desc = 2131361996;
        public static final int details = 2131362002;
        public static final int details1 = 2131362003;
        public static final int details2 = 2131362004;
        public static final int dev = 2131362006;
        public static final int duration = 2131362028;
        public static final int durations = 2131362029;
        public static final int eq = 2131362043;
        public static final int et_post = 2131362052;
        public static final int frame = 2131362071;
        public static final int frameLayout = 2131362072;
        public static final int frameLayout2 = 2131362073;
        public static final int frameLayout3 = 2131362074;
        public static final int frameLayout4 = 2131362075;
        public static final int frameplayer = 2131362076;
        public static final int gifImageView = 2131362081;
        public static final int gifImageView2 = 2131362082;
        public static final int head = 2131362091;
        public static final int header = 2131362092;
        public static final int home_menu = 2131362097;
        public static final int icon = 2131362102;
        public static final int imageView = 2131362109;
        public static final int imageView10 = 2131362110;
        public static final int imageView11 = 2131362111;
        public static final int imageView12 = 2131362112;
        public static final int imageView13 = 2131362113;
        public static final int imageView14 = 2131362114;
        public static final int imageView15 = 2131362115;
        public static final int imageView16 = 2131362116;
        public static final int imageView17 = 2131362117;
        public static final int imageView18 = 2131362118;
        public static final int imageView19 = 2131362119;
        public static final int imageView2 = 2131362120;
        public static final int imageView20 = 2131362121;
        public static final int imageView21 = 2131362122;
        public static final int imageView22 = 2131362123;
        public static final int imageView23 = 2131362124;
        public static final int imageView24 = 2131362125;
        public static final int imageView25 = 2131362126;
        public static final int imageView26 = 2131362127;
        public static final int imageView27 = 2131362128;
        public static final int imageView28 = 2131362129;
        public static final int imageView29 = 2131362130;
        public static final int imageView3 = 2131362131;
        public static final int imageView30 = 2131362132;
        public static final int imageView31 = 2131362133;
        public static final int imageView32 = 2131362134;
        public static final int imageView33 = 2131362135;
        public static final int imageView34 = 2131362136;
        public static final int imageView35 = 2131362137;
        public static final int imageView4 = 2131362138;
        public static final int imageView5 = 2131362139;
        public static final int imageView6 = 2131362140;
        public static final int imageView7 = 2131362141;
        public static final int imageView8 = 2131362142;
        public static final int imageView9 = 2131362143;
        public static final int info = 2131362148;
        public static final int init = 2131362149;
        public static final int input = 2131362150;
        public static final int inputplaylist = 2131362151;
        public static final int isi = 2131362155;
        public static final int line = 2131362174;
        public static final int linearLayout = 2131362179;
        public static final int linearLayout9 = 2131362180;
        public static final int lirik = 2131362182;
        public static final int lirikView = 2131362183;
        public static final int llToastBackground = 2131362186;
        public static final int logo = 2131362187;
        public static final int logo2 = 2131362188;
        public static final int madeforu = 2131362189;
        public static final int madeimage = 2131362190;
        public static final int main = 2131362191;
        public static final int mainframe = 2131362192;
        public static final int mainview = 2131362193;
        public static final int menu = 2131362218;
        public static final int minimize = 2131362222;
        public static final int miniplayer = 2131362223;
        public static final int mostbutton = 2131362234;
        public static final int mostlistening = 2131362235;
        public static final int myparent = 2131362261;
        public static final int name = 2131362262;
        public static final int nav = 2131362263;
        public static final int navsec = 2131362271;
        public static final int next = 2131362275;
        public static final int nisi = 2131362276;
        public static final int no = 2131362277;
        public static final int noplaylist = 2131362281;
        public static final int noresult = 2131362282;
        public static final int nosong = 2131362285;
        public static final int nosongsub = 2131362286;
        public static final int nosongsub2 = 2131362287;
        public static final int nosongtext = 2131362288;
        public static final int nosongtext2 = 2131362289;
        public static final int opsi = 2131362296;
        public static final int option = 2131362297;
        public static final int parent = 2131362304;
        public static final int pesan = 2131362313;
        public static final int play = 2131362315;
        public static final int playblur = 2131362316;
        public static final int playbutton = 2131362317;
        public static final int player = 2131362318;
        public static final int playlist = 2131362319;
        public static final int playlistname = 2131362320;
        public static final int prev = 2131362326;
        public static final int progressBar = 2131362327;
        public static final int rating_bar = 2131362331;
        public static final int recent = 2131362333;
        public static final int rename = 2131362336;
        public static final int repeat = 2131362337;
        public static final int repeatdot = 2131362338;
        public static final int result = 2131362339;
        public static final int rv = 2131362348;
        public static final int rvalbum = 2131362349;
        public static final int rvrecent = 2131362350;
        public static final int rvresult = 2131362351;
        public static final int rvsuggest = 2131362352;
        public static final int scrollshadow = 2131362365;
        public static final int searchView = 2131362366;
        public static final int search_menu = 2131362374;
        public static final int seeallalbum = 2131362378;
        public static final int seekbar = 2131362384;
        public static final int separator = 2131362388;
        public static final int share = 2131362390;
        public static final int sharetop = 2131362393;
        public static final int shuffle = 2131362399;
        public static final int shuffledot = 2131362400;
        public static final int sleep = 2131362404;
        public static final int sliderlyric = 2131362406;
        public static final int spacer = 2131362412;
        public static final int sub = 2131362434;
        public static final int submit = 2131362436;
        public static final int subresultkw = 2131362438;
        public static final int subtitle = 2131362439;
        public static final int suggestsec = 2131362440;
        public static final int textView = 2131362468;
        public static final int textView10 = 2131362470;
        public static final int textView11 = 2131362471;
        public static final int textView112 = 2131362472;
        public static final int textView12 = 2131362473;
        public static final int textView13 = 2131362474;
        public static final int textView14 = 2131362475;
        public static final int textView16 = 2131362476;
        public static final int textView17 = 2131362477;
        public static final int textView18 = 2131362478;
        public static final int textView19 = 2131362479;
        public static final int textView20 = 2131362481;
        public static final int textView21 = 2131362482;
        public static final int textView22 = 2131362483;
        public static final int textView23 = 2131362484;
        public static final int textView24 = 2131362485;
        public static final int textView25 = 2131362486;
        public static final int textView26 = 2131362487;
        public static final int textView27 = 2131362488;
        public static final int textView3 = 2131362489;
        public static final int textView30 = 2131362490;
        public static final int textView31 = 2131362491;
        public static final int textView32 = 2131362492;
        public static final int textView33 = 2131362493;
        public static final int textView4 = 2131362494;
        public static final int textView5 = 2131362495;
        public static final int textView6 = 2131362496;
        public static final int textView7 = 2131362497;
        public static final int textView8 = 2131362498;
        public static final int textView9 = 2131362499;
        public static final int textdialog = 2131362503;
        public static final int textfoto = 2131362504;
        public static final int title = 2131362513;
        public static final int titledialog = 2131362516;
        public static final int topchart = 2131362521;
        public static final int topchartbutton = 2131362522;
        public static final int topdaily = 2131362523;
        public static final int topdailybutton = 2131362524;
        public static final int topsearch = 2131362525;
        public static final int toptitle = 2131362526;
        public static final int toptitle3 = 2131362527;
        public static final int totaldura = 2131362528;
        public static final int totalsongs = 2131362529;
        public static final int tvMessage = 2131362539;
        public static final int view = 2131362550;
        public static final int weekly = 2131362558;
        public static final int weeklybutton = 2131362559;
        public static final int x = 2131362568;
        public static final int y = 2131362571;
        public static final int years = 2131362573;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int activity_splash = 2131558429;
        public static final int custom_toast = 2131558433;
        public static final int custom_toast_red = 2131558434;
        public static final int dialog_confirm_delete = 2131558450;
        public static final int dialog_create_playlist = 2131558451;
        public static final int dialog_disclaimer = 2131558452;
        public static final int dialog_playlist = 2131558454;
        public static final int dialog_playlist_menu = 2131558455;
        public static final int dialog_privacy = 2131558456;
        public static final int dialog_rate = 2131558457;
        public static final int exit_dialog = 2131558458;
        public static final int fragment_album_details = 2131558459;
        public static final int fragment_all_s_playlist = 2131558460;
        public static final int fragment_home = 2131558462;
        public static final int fragment_info = 2131558463;
        public static final int fragment_list_songs = 2131558464;
        public static final int fragment_player = 2131558465;
        public static final int fragment_playlist_details = 2131558466;
        public static final int fragment_playlists = 2131558467;
        public static final int fragment_s_playlist_details = 2131558468;
        public static final int fragment_search = 2131558469;
        public static final int fragment_top_album = 2131558470;
        public static final int fragment_top_charts = 2131558471;
        public static final int item_about = 2131558473;
        public static final int item_album = 2131558474;
        public static final int item_album_square = 2131558475;
        public static final int item_minilist = 2131558476;
        public static final int item_playlist = 2131558477;
        public static final int item_playlist_menu = 2131558478;
        public static final int item_popular = 2131558479;
        public static final int item_popular_grid = 2131558480;
        public static final int item_recent = 2131558482;
        public static final int item_slider_lirik = 2131558483;
        public static final int item_song_list = 2131558484;
        public static final int item_splaylist = 2131558485;
        public static final int miniplayer = 2131558507;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottomnav = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admobappid = 2131820571;
        public static final int admobbanner = 2131820572;
        public static final int admobinter = 2131820573;
        public static final int allsong = 2131820574;
        public static final int app_name = 2131820576;
        public static final int disclaimer = 2131820604;
        public static final int hello_blank_fragment = 2131820610;
        public static final int home = 2131820612;
        public static final int info = 2131820614;
        public static final int library = 2131820617;
        public static final int mostlistening = 2131820662;
        public static final int privacy = 2131820719;
        public static final int search = 2131820727;
        public static final int setting = 2131820729;
        public static final int topdaily = 2131820731;
        public static final int weekly = 2131820732;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomNavigationView = 2131886350;
        public static final int BottomNavigationView_Active = 2131886351;
        public static final int ButtonShuffle = 2131886352;
        public static final int DialogFragmentTheme = 2131886358;
        public static final int DialogFullScreen = 2131886359;
        public static final int DialogFullScreenwithbg = 2131886360;
        public static final int DialogTheme = 2131886361;
        public static final int GreyButtonThemeOverlay = 2131886369;
        public static final int HideStatusbar = 2131886370;
        public static final int MtButtonStyleorange = 2131886390;
        public static final int MySearchview = 2131886391;
        public static final int MyTransparentBottomSheetDialogTheme = 2131886392;
        public static final int OrangeButtonThemeOverlay = 2131886393;
        public static final int Textbutton = 2131886616;
        public static final int Theme_Project30 = 2131886719;
        public static final int Theme_Project30_Slide = 2131886720;
        public static final int Yellow_AppCompatRatingBar = 2131887169;
        public static final int h1 = 2131887170;
        public static final int h2 = 2131887171;
        public static final int h3 = 2131887172;
        public static final int h4 = 2131887173;
        public static final int m1 = 2131887174;
        public static final int n1 = 2131887175;
        public static final int n2 = 2131887176;
        public static final int n3 = 2131887177;
        public static final int n4 = 2131887178;
        public static final int n5 = 2131887179;
        public static final int n6 = 2131887180;
        public static final int n7 = 2131887181;
        public static final int n8 = 2131887182;
        public static final int n9 = 2131887183;
        public static final int s1 = 2131887184;
        public static final int s2 = 2131887185;
        public static final int songactive = 2131887186;
        public static final int songactive2 = 2131887187;
        public static final int songainctive2 = 2131887188;
        public static final int songinactive = 2131887189;

        private style() {
        }
    }

    public static final class font {
        public static final int circularbold = 2131296256;
        public static final int circularbook = 2131296257;
        public static final int circularlight = 2131296258;
        public static final int circularmedium = 2131296259;

        private font() {
        }
    }

    public static final class styleable {
        public static final int[] LrcView = {R.attr.currentIndicateLrcColor, R.attr.iconLineGap, R.attr.indicatorLineColor, R.attr.indicatorLineHeight, R.attr.indicatorStartEndMargin, R.attr.indicatorTextColor, R.attr.indicatorTextSize, R.attr.indicatorTouchDelay, R.attr.isLrcCurrentTextBold, R.attr.isLrcIndicatorTextBold, R.attr.lrcCurrentTextColor, R.attr.lrcLineSpaceSize, R.attr.lrcNormalTextColor, R.attr.lrcTextSize, R.attr.lrcTouchDelay, R.attr.noLrcTextColor, R.attr.noLrcTextSize, R.attr.playIcon, R.attr.playIconHeight, R.attr.playIconWidth};
        public static final int LrcView_currentIndicateLrcColor = 0;
        public static final int LrcView_iconLineGap = 1;
        public static final int LrcView_indicatorLineColor = 2;
        public static final int LrcView_indicatorLineHeight = 3;
        public static final int LrcView_indicatorStartEndMargin = 4;
        public static final int LrcView_indicatorTextColor = 5;
        public static final int LrcView_indicatorTextSize = 6;
        public static final int LrcView_indicatorTouchDelay = 7;
        public static final int LrcView_isLrcCurrentTextBold = 8;
        public static final int LrcView_isLrcIndicatorTextBold = 9;
        public static final int LrcView_lrcCurrentTextColor = 10;
        public static final int LrcView_lrcLineSpaceSize = 11;
        public static final int LrcView_lrcNormalTextColor = 12;
        public static final int LrcView_lrcTextSize = 13;
        public static final int LrcView_lrcTouchDelay = 14;
        public static final int LrcView_noLrcTextColor = 15;
        public static final int LrcView_noLrcTextSize = 16;
        public static final int LrcView_playIcon = 17;
        public static final int LrcView_playIconHeight = 18;
        public static final int LrcView_playIconWidth = 19;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
