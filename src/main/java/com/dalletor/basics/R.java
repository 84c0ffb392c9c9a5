package com.dalletor.basics;

public final class R {

    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x7f0d0001;

        private plurals() {
        }
    }

    public static final class mipmap {
        public static final int aa_alzs_1 = 0x7f0c0000;
        public static final int aa_alzs_2 = 0x7f0c0001;
        public static final int aa_alzs_3 = 0x7f0c0002;
        public static final int aa_alzs_4 = 0x7f0c0003;
        public static final int aa_fdj_ps = 0x7f0c0004;
        public static final int aa_fdj_xz = 0x7f0c0005;
        public static final int aa_fh = 0x7f0c0006;
        public static final int aa_free_four = 0x7f0c0007;
        public static final int aa_free_one = 0x7f0c0008;
        public static final int aa_free_three = 0x7f0c0009;
        public static final int aa_free_two = 0x7f0c000a;
        public static final int aa_haibao_four = 0x7f0c000b;
        public static final int aa_haibao_four_bg = 0x7f0c000c;
        public static final int aa_haibao_one = 0x7f0c000d;
        public static final int aa_haibao_one_bg = 0x7f0c000e;
        public static final int aa_haibao_three = 0x7f0c000f;
        public static final int aa_haibao_three_bg = 0x7f0c0010;
        public static final int aa_haibao_two = 0x7f0c0011;
        public static final int aa_haibao_two_bg = 0x7f0c0012;
        public static final int aa_hyzx_bf = 0x7f0c0013;
        public static final int aa_launch = 0x7f0c0014;
        public static final int aa_launch_round = 0x7f0c0015;
        public static final int aa_left_black = 0x7f0c0016;
        public static final int aa_left_white = 0x7f0c0017;
        public static final int aa_ljbf = 0x7f0c0018;
        public static final int aa_mb_1 = 0x7f0c0019;
        public static final int aa_mb_10 = 0x7f0c001a;
        public static final int aa_mb_11 = 0x7f0c001b;
        public static final int aa_mb_12 = 0x7f0c001c;
        public static final int aa_mb_13 = 0x7f0c001d;
        public static final int aa_mb_14 = 0x7f0c001e;
        public static final int aa_mb_15 = 0x7f0c001f;
        public static final int aa_mb_16 = 0x7f0c0020;
        public static final int aa_mb_17 = 0x7f0c0021;
        public static final int aa_mb_18 = 0x7f0c0022;
        public static final int aa_mb_19 = 0x7f0c0023;
        public static final int aa_mb_2 = 0x7f0c0024;
        public static final int aa_mb_3 = 0x7f0c0025;
        public static final int aa_mb_4 = 0x7f0c0026;
        public static final int aa_mb_5 = 0x7f0c0027;
        public static final int aa_mb_6 = 0x7f0c0028;
        public static final int aa_mb_7 = 0x7f0c0029;
        public static final int aa_mb_8 = 0x7f0c002a;
        public static final int aa_mb_9 = 0x7f0c002b;
        public static final int aa_pingjie_model_four = 0x7f0c002c;
        public static final int aa_pingjie_model_one = 0x7f0c002d;
        public static final int aa_pingjie_model_three = 0x7f0c002e;
        public static final int aa_pingjie_model_two = 0x7f0c002f;
        public static final int aa_right = 0x7f0c0030;
        public static final int aa_sy_anli_one = 0x7f0c0031;
        public static final int aa_sy_anli_two = 0x7f0c0032;
        public static final int aa_sy_bhd = 0x7f0c0033;
        public static final int aa_sy_dbd = 0x7f0c0034;
        public static final int aa_sy_ld = 0x7f0c0035;
        public static final int aa_sy_spjsy = 0x7f0c0036;
        public static final int aa_sy_spqsy = 0x7f0c0037;
        public static final int aa_sy_sptq = 0x7f0c0038;
        public static final int aa_sy_tpjsy = 0x7f0c0039;
        public static final int aa_sy_tpmh = 0x7f0c003a;
        public static final int aa_sy_tppj = 0x7f0c003b;
        public static final int aa_sy_tpqsy = 0x7f0c003c;
        public static final int aa_sy_tu = 0x7f0c003d;
        public static final int aa_yhk_kai = 0x7f0c003e;
        public static final int bg_button = 0x7f0c003f;
        public static final int bg_one = 0x7f0c0040;
        public static final int ic_back_two = 0x7f0c0041;
        public static final int ic_base_share_qq = 0x7f0c0042;
        public static final int ic_base_share_wechat = 0x7f0c0043;
        public static final int ic_base_title_back = 0x7f0c0044;
        public static final int ic_controller_easy_photos = 0x7f0c0045;
        public static final int ic_delete_easy_photos = 0x7f0c0046;
        public static final int ic_editor_easy_photos = 0x7f0c0047;
        public static final int ic_handle_delete = 0x7f0c0048;
        public static final int ic_handle_front = 0x7f0c0049;
        public static final int ic_handle_rotate = 0x7f0c004a;
        public static final int ic_handle_scale = 0x7f0c004b;
        public static final int ic_launcher = 0x7f0c004c;
        public static final int ic_launcher_round = 0x7f0c004d;
        public static final int ic_mirror_easy_photos = 0x7f0c004e;
        public static final int ic_more = 0x7f0c004f;
        public static final int ic_rotate_easy_photos = 0x7f0c0050;
        public static final int icon_tab_item1 = 0x7f0c0051;
        public static final int icon_tab_item1_selected = 0x7f0c0052;
        public static final int icon_tab_item2 = 0x7f0c0053;
        public static final int icon_tab_item2_selected = 0x7f0c0054;
        public static final int icon_tab_item3 = 0x7f0c0055;
        public static final int icon_tab_item3_selected = 0x7f0c0056;
        public static final int icon_tab_item4 = 0x7f0c0057;
        public static final int icon_tab_item4_selected = 0x7f0c0058;
        public static final int icon_wd_collection = 0x7f0c0059;
        public static final int icon_wd_fillingcolor = 0x7f0c005a;
        public static final int icon_wd_gywm = 0x7f0c005b;
        public static final int icon_wd_qlhc = 0x7f0c005c;
        public static final int icon_wd_yjfk = 0x7f0c005d;
        public static final int icon_wd_yszc = 0x7f0c005e;
        public static final int image_kuang_item_four = 0x7f0c005f;
        public static final int image_kuang_item_one = 0x7f0c0060;
        public static final int image_kuang_item_three = 0x7f0c0061;
        public static final int image_kuang_item_two = 0x7f0c0062;
        public static final int img_banner = 0x7f0c0063;
        public static final int img_cjsc = 0x7f0c0064;
        public static final int img_cjsp = 0x7f0c0065;
        public static final int img_drt_item = 0x7f0c0066;
        public static final int img_home_default = 0x7f0c0067;
        public static final int img_home_selected = 0x7f0c0068;
        public static final int img_item_selected = 0x7f0c0069;
        public static final int img_main_bg = 0x7f0c006a;
        public static final int img_mdsy = 0x7f0c006b;
        public static final int img_model_default = 0x7f0c006c;
        public static final int img_model_selected = 0x7f0c006d;
        public static final int img_my_default = 0x7f0c006e;
        public static final int img_my_selected = 0x7f0c006f;
        public static final int img_spbs = 0x7f0c0070;
        public static final int img_spdf = 0x7f0c0071;
        public static final int img_sppj = 0x7f0c0072;
        public static final int img_spys = 0x7f0c0073;
        public static final int img_spzq = 0x7f0c0074;
        public static final int img_tjsy = 0x7f0c0075;
        public static final int img_tpqsy = 0x7f0c0076;
        public static final int img_tpzq = 0x7f0c0077;
        public static final int img_tqsp = 0x7f0c0078;
        public static final int img_tzhb = 0x7f0c0079;
        public static final int img_xgfm = 0x7f0c007a;
        public static final int iv_buttom_bg = 0x7f0c007b;
        public static final int iv_cramr = 0x7f0c007c;
        public static final int iv_head01 = 0x7f0c007d;
        public static final int iv_head02 = 0x7f0c007e;
        public static final int iv_head03 = 0x7f0c007f;
        public static final int iv_head04 = 0x7f0c0080;
        public static final int iv_head05 = 0x7f0c0081;
        public static final int iv_head06 = 0x7f0c0082;
        public static final int iv_head07 = 0x7f0c0083;
        public static final int iv_head08 = 0x7f0c0084;
        public static final int iv_head09 = 0x7f0c0085;
        public static final int iv_head10 = 0x7f0c0086;
        public static final int iv_head11 = 0x7f0c0087;
        public static final int iv_head12 = 0x7f0c0088;
        public static final int iv_head13 = 0x7f0c0089;
        public static final int iv_head14 = 0x7f0c008a;
        public static final int iv_head15 = 0x7f0c008b;
        public static final int iv_head16 = 0x7f0c008c;
        public static final int iv_one_title = 0x7f0c008d;
        public static final int iv_one_title2 = 0x7f0c008e;
        public static final int iv_photo = 0x7f0c008f;
        public static final int iv_three_title = 0x7f0c0090;
        public static final int iv_tv_show1 = 0x7f0c0091;
        public static final int iv_tv_show2 = 0x7f0c0092;
        public static final int iv_two_bg1 = 0x7f0c0093;
        public static final int iv_two_bg2 = 0x7f0c0094;
        public static final int iv_two_bg3 = 0x7f0c0095;
        public static final int iv_two_bg4 = 0x7f0c0096;
        public static final int iv_two_bg5 = 0x7f0c0097;
        public static final int iv_two_bg6 = 0x7f0c0098;
        public static final int iv_two_title = 0x7f0c0099;
        public static final int pe_ic_adjust = 0x7f0c009a;
        public static final int pe_ic_cancel = 0x7f0c009b;
        public static final int pe_ic_delete = 0x7f0c009c;
        public static final int pe_ic_undo = 0x7f0c009d;
        public static final int pe_ic_undo_disable = 0x7f0c009e;
        public static final int rxffmpeg_player_gotofull = 0x7f0c009f;
        public static final int rxffmpeg_player_gotonormal = 0x7f0c00a0;
        public static final int rxffmpeg_player_mute = 0x7f0c00a1;
        public static final int rxffmpeg_player_pause = 0x7f0c00a2;
        public static final int rxffmpeg_player_play = 0x7f0c00a3;
        public static final int rxffmpeg_player_start = 0x7f0c00a4;
        public static final int rxffmpeg_player_unmute = 0x7f0c00a5;
    
        private mipmap() {
        }
    }

    public static final class raw {
        public static final int keep = 0x7f0e0000;
        public static final int zeus_keep_res_live = 0x7f0e0001;
        
        private raw() {
        }
    }

    private R() {
    }
}
