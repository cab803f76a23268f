/*
 * Carries one address record and turns it into an Address model in addressWrapper, which copies
 * the two int ids and passes every string through the inherited notNull, so missing text becomes
 * an empty string.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Address;

public class AddressData extends Data {

    private int id;

    private int userId;

    private String linkman;

    private String tel;

    private String address;

    private String province;

    private String city;

    private String area;

    /**
     * Stored as text, not a boolean, and normalized like the other strings.
     */
    private String isDefault;

    private String cityCode;

    private String mailTips;

    public Address addressWrapper() {

        return Address.builder()
                .setId(id)
                .setUserId(userId)
                .setLinkman(notNull(linkman))
                .setTel(notNull(tel))
                .setAddress(notNull(address))
                .setProvince(notNull(province))
                .setCity(notNull(city))
                .setArea(notNull(area))
                .setIsDefault(notNull(isDefault))
                .setCityCode(notNull(cityCode))
                .setMailTips(notNull(mailTips))
                .build();
    }
}
