<#assign model = modelPackage + "." + beanName + "DO">
<#assign dao = beanName + ((orm!"") == "mybatis_plus")?then("Mapper", "DAO")>
<#assign keys = beanAttributes?filter(attr -> attr.primaryKey)>
<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE mapper PUBLIC "-//mybatis.org//DTD Mapper 3.0//EN" "http://mybatis.org/dtd/mybatis-3-mapper.dtd">
<mapper namespace="${daoPackage}.${dao}">

    <resultMap id="${beanName}Map" type="${model}">
<#list beanAttributes as attr>
        <<#if attr.primaryKey>id<#else>result</#if> column="${attr.column}" property="${attr.property}" jdbcType="${attr.jdbcType}"/>
</#list>
    </resultMap>

    <insert id="insert" parameterType="${model}">
        insert into ${tableName} (<#list beanAttributes as attr>${attr.column}<#sep>, </#list>)
        values (<#list beanAttributes as attr><@value attr/><#sep>, </#list>)
    </insert>

    <update id="update" parameterType="${model}">
        update ${tableName} set <#list beanAttributes?filter(attr -> !attr.primaryKey) as attr>${attr.column} = <@value attr/><#sep>, </#list> <@where/>
    </update>

    <delete id="delete" parameterType="${model}">
        delete from ${tableName} <@where/>
    </delete>

    <select id="select" parameterType="${model}" resultMap="${beanName}Map">
        select * from ${tableName} <@where/>
    </select>

    <select id="list" resultMap="${beanName}Map">
        select * from ${tableName}
    </select>
</mapper>
<#macro value attr>${r"#{"}${attr.property},jdbcType=${attr.jdbcType}}</#macro>
<#macro where>where <#list keys as attr>${attr.column} = <@value attr/><#sep> and </#list></#macro>
