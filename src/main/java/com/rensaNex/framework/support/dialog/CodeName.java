/*
 * Serializable code/name record used by the selection dialogs. Name supplies the list text, and
 * the whole object is handed back when a row is chosen. It also carries a remark, id, parent id, a
 * selection flag and a start and end stake pair.
 */
package com.rensanex.framework.support.dialog;

import java.io.Serializable;

public class CodeName implements Serializable {

    /**
     * Field names begin with capitals, and setters assign them directly; code that reflects on
     * names must keep this spelling.
     */
    private String Code;
    private String Name;
    private String Remark;
    private String Id;

    //是否被选中
    private boolean isSelected;

    /**
     * Free-form strings; this class neither checks nor orders them.
     */
    private String startStake;
    private String endStake;

    public String getStartStake() {
        return startStake;
    }

    public void setStartStake(String startStake) {
        this.startStake = startStake;
    }

    public String getEndStake() {
        return endStake;
    }

    public void setEndStake(String endStake) {
        this.endStake = endStake;
    }

    private String ParentId;

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getCode() {
        return Code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
