/*
 * Reads and replaces the app menu dictionary table through a DAO taken from the AppDbHelper
 * singleton's session when the helper is built. A replace clears the table first, so it then holds
 * only the list passed in. The readers find a root row by type or by level 0, then fetch its
 * children by head_id. getPopupMenuListMode also follows arg0 on layer rows to a second row.
 */
package com.rensaNex.db.helper;

import com.rensaNex.db.dao.AppMenuDictionaryDao;
import com.rensaNex.db.entity.AppMenuDictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用菜单字典表操作库
 *
 */
public class AppMenuDictionaryHelper {
    private AppMenuDictionaryDao dao;

    public AppMenuDictionaryHelper(){
        dao = AppDbHelper.getInstance().getAppDaoSession().getAppMenuDictionaryDao();
    }

    /**
     * 插入或更新应用菜单字典数据
     * @param menus
     */
    public void insertOrReplace(List<AppMenuDictionary> menus){
        // Clearing first drops rows missing from menus instead of keeping them; this clear is a
        // separate call from the transactional insert that follows.
        dao.deleteAll();
        dao.insertOrReplaceInTx(menus);
    }

    /**
     * 删除所有应用菜单字典数据
     */
    public void deleteAll(){
        dao.deleteAll();
    }

    /**
     * 热门推荐
     */
    public List<AppMenuDictionary> getHotRecomment(){
        //1、获取type=2的根菜单并取第一个获取id，相当于select id from app_menu_dictionary where type=2
        List<AppMenuDictionary> menuRoot = dao.queryBuilder().where(AppMenuDictionaryDao.Properties.Type.eq(2)).list();
        // Returns null, not an empty list, when no type-2 root exists, so callers must check for
        // null.
        if(null==menuRoot || 0==menuRoot.size()){
            return null;
        }else{
            // Only the first root the query returns is used; no ordering is applied, so any other
            // type-2 roots are ignored.
            AppMenuDictionary appMenuDictionary = menuRoot.get(0);
            //2、根据type=2根菜单的id取子菜单，相当于select * from app_menu_dictionary where head_id=id
            List<AppMenuDictionary> menus = dao.queryBuilder().where(AppMenuDictionaryDao.Properties.Head_id.eq(appMenuDictionary.getId())).list();
            //3、最多取4个
            if(null!=menus && menus.size()>4){
                // Example: 6 children gives the first 4. subList returns a view backed by the
                // query result, not a new list.
                return menus.subList(0,4);
            }else{
                return menus;
            }
        }
    }

    /**
     * 主题找看
     */
    public List<AppMenuDictionary> getThemeLook(){
        //1、获取type=3的根菜单并取第一个获取id，相当于select id from app_menu_dictionary where type=3
        List<AppMenuDictionary> menuRoot = dao.queryBuilder().where(AppMenuDictionaryDao.Properties.Type.eq(3)).list();
        // As in getHotRecomment, a missing type-3 root gives null.
        if(null==menuRoot || 0==menuRoot.size()){
            return null;
        }else{
            AppMenuDictionary appMenuDictionary = menuRoot.get(0);
            //2、根据type=3根菜单的id取子菜单，相当于select * from app_menu_dictionary where head_id=id and is_show=1
            List<AppMenuDictionary> menus = dao.queryBuilder().where(AppMenuDictionaryDao.Properties.Head_id.eq(appMenuDictionary.getId()),AppMenuDictionaryDao.Properties.Is_show.eq(1)).list();
            //3、最多取10个
            if(null!=menus && menus.size()>10){
                // Rows with is_show other than 1 are filtered out before the cap. Example: 12
                // visible children gives the first 10.
                return menus.subList(0,10);
            }else{
                return menus;
            }
        }
    }

    /**
     * 二级菜单
     */
    public List<AppMenuDictionary> getLevel2MenuList(String id){
        //1、根据前面id取子菜单，相当于select * from app_menu_dictionary where head_id=id
        List<AppMenuDictionary> menus = dao.queryBuilder().where(AppMenuDictionaryDao.Properties.Head_id.eq(id)).list();
        // No is_show filter is applied here, so hidden children are included.
        return menus;
    }

    /**
     * 弹出框菜单，地图模式使用
     */
    public List<AppMenuDictionary> getPopupMenuListMode(){
        //1、根据level=0,is_show=1获取根菜单，相当于select * from app_menu_dictionary where level=0 and is_show=1
        List<AppMenuDictionary> menuRoots = dao.queryBuilder().where(AppMenuDictionaryDao.Properties.Level.eq(0),AppMenuDictionaryDao.Properties.Is_show.eq(1)).list();
        // Roots with any operate value other than 1, 2 or 5 are dropped.
        List<AppMenuDictionary> menuDictionaries = new ArrayList<>();
        for(AppMenuDictionary menuRoot : menuRoots){
            if(menuRoot.getOperate()==1 || menuRoot.getOperate()==2){  //分享或查询
                menuDictionaries.add(menuRoot);
            }else if(menuRoot.getOperate()==5){  //图层
                //取出arg0所指向的菜单
                AppMenuDictionary menuDictionary = dao.queryBuilder().where(AppMenuDictionaryDao.Properties.Id.eq(menuRoot.getArg0())).unique();
                // The lookup gives null when arg0 matches no id; the layer root is then skipped.
                if(menuDictionary != null && (menuDictionary.getOperate()==1 || menuDictionary.getOperate()==2)) {
                    // The layer root is added, not the row that arg0 points to.
                    menuDictionaries.add(menuRoot);
                }
            }
        }
        return menuDictionaries;
    }

    /**
     * 获取一级菜单，地图模式用
     * @return
     */
    public List<AppMenuDictionary> getPopupMenuListMapMode(){
        // Same root filter as getPopupMenuListMode, but without the operate checks.
        List<AppMenuDictionary> menuRoots = dao.queryBuilder().where(AppMenuDictionaryDao.Properties.Level.eq(0),AppMenuDictionaryDao.Properties.Is_show.eq(1)).list();
        return menuRoots;
    }

    /**
     * 根据id获取app_menu_dictionary数据
     * @param id
     * @return
     */
    public AppMenuDictionary getMenuById(String id){
        // Gives null when no row has this id.
        AppMenuDictionary menuDictionary = dao.queryBuilder().where(AppMenuDictionaryDao.Properties.Id.eq(id)).unique();
        return menuDictionary;
    }
}
