<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>${tableName}</title>
</head>
<body>
<form id="${beanName?uncap_first}Form">
<#list beanAttributes as attr>
    <label>${attr.comment?has_content?then(attr.comment, attr.column)} <input name="${attr.property}"></label>
</#list>
    <button type="submit">提交</button>
</form>
<table id="${beanName?uncap_first}Table">
    <thead>
    <tr>
<#list beanAttributes as attr>
        <th>${attr.comment?has_content?then(attr.comment, attr.column)}</th>
</#list>
    </tr>
    </thead>
    <tbody></tbody>
</table>
</body>
</html>
