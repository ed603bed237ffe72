package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.FamilyTest.next;
import static com.telteria.live.FamilyTest.pickPicture;
import static com.telteria.live.FamilyTest.rowShowing;
import static com.telteria.live.FamilyTest.shows;
import static com.telteria.live.FamilyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.ui.AddCommodityAct;
import com.telteria.live.ui.CommodityManagementAct;
import com.telteria.live.ui.CommodityShareAct;
import com.telteria.live.ui.SettingAct;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.ShopActivity;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.ui.fragment.MyCommodityFrag;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.CryptoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.RetrofitClient;

@RunWith(AppTestRunner.class)
public class ShopTest {

    /** Logs the user in and opens the settings from the main screen's profile tab. */
    static SettingAct settings(String phone) throws Exception {
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        WalletTest.profileTab(phone).viewModel.onSettingClick.execute();
        return next(SettingAct.class);
    }

    /** A page of the goods management: 1 on shelf, 2 off shelf. */
    static MyCommodityFrag page(CommodityManagementAct management, int type) {
        management.binding.pager.setCurrentItem(type - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return management.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCommodityFrag && ((MyCommodityFrag) f).type == type)
                .map(f -> (MyCommodityFrag) f).findFirst().get();
    }

    /** The shown text field with that hint. */
    static EditText field(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void goodsAddedInTheManagementGoOnShelfAndOffShelf() throws Exception {
        SettingAct setting = settings("13920000011");
        text(setting.binding.getRoot(), "商品管理").performClick();
        CommodityManagementAct management = next(CommodityManagementAct.class);
        MyCommodityFrag onShelf = page(management, 1);

        text(onShelf.getView(), "添加商品").performClick();
        AddCommodityAct add = next(AddCommodityAct.class);
        View form = add.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        text(form, "保存").performClick();
        waitFor(() -> "商品名称不能为空".equals(ShadowToast.getTextOfLatestToast()));

        field(form, "商品名称").setText("竹编收纳篮");
        field(form, "商品价格").setText("12.5");
        field(form, "商品链接").setText("https://item.taobao.com/item.htm?id=7");
        text(form, "保存").performClick();
        waitFor(() -> "商品图片不能为空".equals(ShadowToast.getTextOfLatestToast()));
        File picture = File.createTempFile("goods", ".png", Files.createTempDirectory("picked").toFile());
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        pickPicture(add, text(form, "上传图片"), picture);
        waitFor(() -> add.viewModel.goodsEntity.getGoodsPicture().length() > 0);
        text(form, "保存").performClick();
        waitFor(add::isFinishing);

        View row = rowShowing(onShelf.binding.recyclerView, "竹编收纳篮");
        assertNotNull(text(row, "12.50"));
        assertNull(text(onShelf.getView(), "暂无数据"));

        // Its price changed on its edit screen: the yuan typed anew before the two decimals, more
        // than a float holds to the fen (2000015.50 came back as 2000015.52).
        row.findViewById(R.id.commodity_item_edit).performClick();
        AddCommodityAct priced = next(AddCommodityAct.class);
        shadowOf(Looper.getMainLooper()).idle();
        field(priced.getWindow().getDecorView(), "商品价格").getText().replace(0, 2, "2000015");
        text(priced.getWindow().getDecorView(), "保存").performClick();
        waitFor(priced::isFinishing);
        row = rowShowing(onShelf.binding.recyclerView, "2000015.50");
        // Selected here, then moved by its edit screen below: the reloaded list holds no selection.
        ((ViewGroup) row).getChildAt(0).performClick();

        // Taken off the shelf from its edit screen, it moves to the other page.
        row.findViewById(R.id.commodity_item_edit).performClick();
        AddCommodityAct edit = next(AddCommodityAct.class);
        shadowOf(Looper.getMainLooper()).idle();
        text(edit.getWindow().getDecorView(), "下架").performClick();
        waitFor(edit::isFinishing);
        MyCommodityFrag offShelf = page(management, 2);
        View moved = rowShowing(offShelf.binding.recyclerView, "竹编收纳篮");
        // Goods are added on the first page only.
        assertNull(text(offShelf.getView(), "添加商品"));
        waitFor(() -> !shows(onShelf.binding.recyclerView, "竹编收纳篮"));

        // Put on the shelf again from there, it moves back.
        moved.findViewById(R.id.commodity_item_edit).performClick();
        AddCommodityAct again = next(AddCommodityAct.class);
        shadowOf(Looper.getMainLooper()).idle();
        text(again.getWindow().getDecorView(), "上架").performClick();
        waitFor(again::isFinishing);
        View back = rowShowing(page(management, 1).binding.recyclerView, "竹编收纳篮");
        waitFor(() -> !shows(offShelf.binding.recyclerView, "竹编收纳篮"));

        // Nothing selected (the second tap takes the selection back), the toolbar's action removes nothing.
        ((ViewGroup) back).getChildAt(0).performClick();
        ((ViewGroup) back).getChildAt(0).performClick();
        int dialogs = ShadowDialog.getShownDialogs().size();
        text(management.getWindow().getDecorView(), "移除").performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(shows(page(management, 1).binding.recyclerView, "竹编收纳篮"));
        // Selected and removed with the toolbar's action, it is gone.
        ((ViewGroup) back).getChildAt(0).performClick();
        text(management.getWindow().getDecorView(), "移除").performClick();
        waitFor(() -> !shows(onShelf.binding.recyclerView, "竹编收纳篮"));
        // Removed, not taken off the shelf: the server lists it on neither page.
        assertFalse(VideoTest.api("usercenter/v1.0/usergoods/list", "{\"userId\":\"" + SpUtils.getInstance().getString("userId")
                + "\",\"selectType\":2}").toString().contains("竹编收纳篮"));
    }

    @Test
    public void aUsersShopListsTheGoodsOnShelfAndTheirLinksFallBackWithoutTheShoppingApps() throws Exception {
        // 小艾 keeps a shop while her page loads (the app sets the flag nowhere); her page's shop entry opens it.
        MainActivity main = HomeTest.logIn("13920000012").get();
        TestServer.setShopFlag("10001", 1);
        VideoAuthorAct author;
        try {
            author = JoinsTest.authorPage(main, "100000001");
        } finally {
            TestServer.setShopFlag("10001", 0);
        }
        text(author.binding.getRoot(), "小店").performClick();
        ShopActivity shop = next(ShopActivity.class);
        View root = shop.binding.getRoot();
        assertEquals("小艾的商品小铺", shop.binding.shopName.getText().toString());
        waitFor(() -> "全部商品 2".contentEquals(shop.binding.shopNum.getText()));

        rowShowing(shop.binding.recyclerList, "手工香薰蜡烛").performClick();
        assertEquals("请安装淘宝客户端！", ShadowToast.getTextOfLatestToast());
        rowShowing(shop.binding.recyclerList, "练声麦克风").performClick();
        assertEquals("请安装京东客户端！", ShadowToast.getTextOfLatestToast());
        // With the JD app on the phone, the row asks whether to open the goods there.
        android.content.pm.PackageInfo jd = new android.content.pm.PackageInfo();
        jd.packageName = AppConstants.JD_PACKAGE;
        shadowOf(shop.getPackageManager()).installPackage(jd);
        rowShowing(shop.binding.recyclerList, "练声麦克风").performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(shop.getString(R.string.show_shop),
                ((android.widget.TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
        ask.dismiss();
        // Drawn again in the other order (as a refresh after a new top is), each row shows its own price.
        unnamed.ShopAdapter goods = (unnamed.ShopAdapter) shop.binding.recyclerList.getAdapter();
        java.util.Collections.reverse(goods.getList());
        goods.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        View microphone = rowShowing(shop.binding.recyclerList, "练声麦克风");
        assertEquals("129", ((android.widget.TextView) microphone.findViewById(R.id.price)).getText().toString()
                + ((android.widget.TextView) microphone.findViewById(R.id.price_dian)).getText());

        text(root, "我也要开店").performClick();
        CommodityShareAct share = next(CommodityShareAct.class);
        waitFor(() -> "未完成".contentEquals(share.binding.hareText.getText()) && "分享商品协议".equals(share.viewModel.title.get()));
        assertFalse(share.binding.btnApply.isEnabled());
    }

    @Test
    public void aUserWhoMeetsEveryConditionAppliesToShareGoodsOnce() throws Exception {
        SettingAct setting = settings("13918880001");
        String me = SpUtils.getInstance().getString("userId");
        java.util.Map<String, Object> names = new java.util.HashMap<>();
        names.put("certName", new CryptoUtil().encrypt("李四"));
        names.put("certNo", new CryptoUtil().encrypt("11010519491231002X"));
        LiveApiService api = RetrofitClient.getInstance().create(LiveApiService.class);
        // As RealNameMode does, a repeat code is stored first for the certify call to send.
        SpUtils.getInstance().put("repeat", ((java.util.Map<?, ?>) api.getRepeatCode().blockingFirst().getData()).get("repeat"));
        api.initialize(JsonRequestBody.create(JsonUtils.mapToJson(names))).blockingFirst();
        TestServer.addOldWorks(me, 1);
        TestServer.addFans(me, 100);

        text(setting.binding.getRoot(), "商品共享").performClick();
        CommodityShareAct share = next(CommodityShareAct.class);
        waitFor(() -> share.binding.btnApply.isEnabled());
        share.binding.btnApply.performClick();
        waitFor(() -> "商品分享申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(share.isFinishing() && setting.isFinishing());
        // Applying again waits on the first application.
        CommodityShareAct again = Robolectric.buildActivity(CommodityShareAct.class).setup().get();
        waitFor(() -> again.binding.btnApply.isEnabled());
        again.binding.btnApply.performClick();
        waitFor(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSecondGoodsIsNotToppedWhileOneIs() throws Exception {
        SettingAct setting = settings("13800000001");
        text(setting.binding.getRoot(), "商品管理").performClick();
        CommodityManagementAct management = next(CommodityManagementAct.class);
        MyCommodityFrag onShelf = page(management, 1);
        rowShowing(onShelf.binding.recyclerView, "练声麦克风").findViewById(R.id.commodity_item_edit).performClick();
        AddCommodityAct edit = next(AddCommodityAct.class);
        edit.binding.switchView.performClick();
        waitFor(() -> "已存在置顶商品！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.binding.switchView.isOpened());
        assertEquals(0, edit.viewModel.goodsEntity.getTopFlag());
    }

    @Test
    public void goodsToppedFromTheirEditScreenShowAsACardOnTheOwnersVideoInTheFeed() throws Exception {
        // 阿杰's app has put a goods on his shelf, not topped; none of his goods is.
        OtherUser.post("10002", "usercenter/v1.0/usergoods/edit", "{\"goodsName\":\"舞蹈鞋\",\"goodsPrice\":\"8800\","
                + "\"goodsLinkUrl\":\"https://item.jd.com/2001.html\",\"goodsPicture\":\"" + TestServer.get().baseUrl()
                + "files/seed/cover-3.png\",\"topFlag\":0}");
        try {
            SettingAct setting = settings("13800000002");
            text(setting.binding.getRoot(), "商品管理").performClick();
            CommodityManagementAct management = next(CommodityManagementAct.class);
            rowShowing(page(management, 1).binding.recyclerView, "舞蹈鞋").findViewById(R.id.commodity_item_edit).performClick();
            AddCommodityAct edit = next(AddCommodityAct.class);
            // 置顶 is granted once the server finds none of his goods topped; 保存 keeps it.
            edit.binding.switchView.performClick();
            waitFor(() -> edit.viewModel.goodsEntity.getTopFlag() == 1);
            assertTrue(edit.binding.switchView.isOpened());
            text(edit.getWindow().getDecorView(), "保存").performClick();
            waitFor(edit::isFinishing);

            // In 麦霸琳琳's feed, 阿杰's video carries the card of the topped goods, which opens its JD link.
            View video = VideoListsTest.item(VideoTest.feed(VideoTest.mainAs("13800000003")), v -> "2".equals(v.getVideoId()));
            View card = video.findViewById(R.id.video_ad_rl);
            waitFor(() -> card.getVisibility() == View.VISIBLE);
            assertTrue(AppStartTest.reachable(card));
            card.performClick();
            assertEquals("请安装京东客户端！", ShadowToast.getTextOfLatestToast());
        } finally {
            String goods = OtherUser.post("10002", "usercenter/v1.0/usergoods/list", "{\"userId\":\"10002\",\"selectType\":1}");
            OtherUser.post("10002", "usercenter/v1.0/usergoods/optionGoods",
                    "{\"goodsId\":\"" + goods.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1") + "\",\"operationType\":3}");
        }
    }
}
