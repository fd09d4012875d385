/*
 * Pairs a sending role with a receiving role, mapped to role_send and role_receive in the JSON.
 * Two restrictions are equal when both role ids and the entity id match. hashCode is a constant,
 * so equal pairs always share a hash.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressWarnings("unused")
public class JMessageRestriction extends JBaseEntity {

    @SerializedName("role_send")
    private JRole mRoleSend;
    @SerializedName("role_receive")
    private JRole mRoleReceive;

    public JRole getRoleSend()
    {
        return mRoleSend;
    }

    public void setRoleSend(JRole roleSend)
    {
        this.mRoleSend = roleSend;
    }

    public JRole getRoleReceive()
    {
        return mRoleReceive;
    }

    public void setRoleReceive(JRole roleReceive)
    {
        this.mRoleReceive = roleReceive;
    }

    @Override
    public int hashCode()
    {
        return 7;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final JMessageRestriction other = (JMessageRestriction) obj;
        // Both roles must be set on each side, because getId is called on them without a null
        // check.
        if (!Objects.equals(this.mRoleSend.getId(), other.mRoleSend.getId()))
            return false;
        if (!Objects.equals(this.mRoleReceive.getId(), other.mRoleReceive.getId()))
            return false;
        if (!Objects.equals(this.id, other.id))
            return false;
        return true;
    }

}
